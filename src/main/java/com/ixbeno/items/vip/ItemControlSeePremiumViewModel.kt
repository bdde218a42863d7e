/*
 * Who-can-see-you benefit whose switch is backed by a server request and a stored flag. It starts
 * from the flag under ControlSeeYout for VIP users and from false otherwise, read once when the
 * model is built. A SetBoolean event becomes a VipControlWhoSeeSwitch request sending "1" or "0".
 * The reply decides which value the row ends with.
 */
package com.ixbeno.items.vip

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.VipControlWhoSeeSwitch
import com.ixbeno.utils.SetBoolean
import io.reactivex.Observable

/**
 * This type is not one BaseItemPremiumSwitchView keeps a switch for, so once checked the row shows
 * the selected icon instead.
 */
class ItemControlSeePremiumViewModel : ItemPremiumSwitchExtraViewModel(
        R.mipmap.ic_premium_control_who_see_you,
        getString(R.string.control_who_see_you),
        getString(R.string.only_be_shown_to_certain),
        getString(R.string.only_users_i_have_liked),
        getString(R.string.once_turned_on) + "\n" + getString(R.string.effective_in_nearby),
        if (UserService.isVip()) UserService.prefs?.getBoolean("ControlSeeYout", false) ?: false else false) {
    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is SetBoolean -> {
                val value = event.value
                val request = VipControlWhoSeeSwitch(if (value) "1" else "0").request()
                // The value is applied at once. On success "1" the flag is saved and the value is
                // emitted again; any other reply emits the previous value again.
                val concat = Observable.concat<IMutation>(
                        just(event),
                        request.flatMap {
                            if (it.success == "1") {
                                // Saved before re-emitting, so a model built later reads the
                                // confirmed state.
                                UserService.prefs?.edit()?.putBoolean("ControlSeeYout", (event as SetBoolean).value)
                                        ?.apply()
                                just(SetBoolean(value))
                            } else {
                                // Example: turning it on with a reply other than "1" moves the row
                                // to true, then back to false.
                                just(SetBoolean(!value))
                            }
                        }
                )
                concat
            }
            else -> super.mutate(event)
        }
    }
}
