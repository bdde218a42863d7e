/*
 * Shows the medal view for true, and makes it GONE for false so it takes no layout space.
 */
package com.ixbeno.items.moments

import android.view.View

class ItemMomentsVipMedalBinder(private val vipMedal: View) : (Boolean) -> Unit {
    override fun invoke(isVssVip: Boolean) {
        vipMedal.visibility = if(isVssVip) View.VISIBLE else View.GONE
    }
}
