/*
 * Premium switch for traceless visits whose checked state is stored under the "Traceless"
 * preference key and rewritten on each SetBoolean event.
 */
package com.ixbeno.items.vip

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.utils.SetBoolean
import io.reactivex.Observable

/**
 * The default is checked only for a VIP user whose stored flag is true. A null prefs also yields
 * false.
 */
class ItemTracelessVisitPremiumViewModel(isChecked: Boolean = if (UserService.isVip()) UserService.prefs?.getBoolean("Traceless", false) ?: false else false) : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_traceless_visit, getString(R.string.traceless_visit), getString(R.string.wont_appear_on_visitor), isChecked) {

    override fun mutate(event: IEvent): Observable<IMutation> {
        return if (event is SetBoolean) {
            // Persists the value before echoing the event back. Other events fall through to the
            // base mutate.
            UserService.prefs?.edit()?.putBoolean("Traceless", event.value)?.apply()
            event.just()
        } else {
            super.mutate(event)
        }
    }
}
