/*
 * Toggleable benefit backed by a server call. A SetBoolean event is applied to the row at once,
 * then sent as "1" or "0". A success reply stores the choice under BlokeMessage, and any other
 * reply emits the opposite value to undo it. The starting state is the stored flag for VIP users
 * and false for everyone else, read when the model is built. BaseItemPremiumSwitchView keeps the
 * switch visible for this type even when checked.
 */
package com.ixbeno.items.vip

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.VipBlockMessageSwitch
import com.ixbeno.utils.SetBoolean
import io.reactivex.Observable

class ItemBlockMessagesPremiumViewModel(isChecked: Boolean = if(UserService.isVip()) (UserService.prefs?.getBoolean("BlokeMessage") ?: false) else false) : ItemPremiumSwitchViewModel(
    R.mipmap.ic_premium_block_messages,
    getString(R.string.block_messages),
    getString(R.string.cannot_receive_messages),
    isChecked
) {
    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is SetBoolean -> {
                val value = event.value
                val concat = Observable.concat<IMutation>(
                    just(event),
                    VipBlockMessageSwitch(if (value) "1" else "0").request().flatMap {
                        when (it.success) {
                            "1" -> {
                                UserService.prefs?.edit()?.putBoolean("BlokeMessage", value)?.apply()
                                // Nothing more is emitted on success because just(event) already
                                // applied the value.
                                Observable.empty()
                            }
                            else -> just(SetBoolean(!value))
                        }
                    }
                )
                concat
            }
            else -> super.mutate(event)
        }
    }
}
