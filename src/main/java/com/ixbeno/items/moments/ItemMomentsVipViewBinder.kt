/*
 * Shows the vip view for true, and for false makes it INVISIBLE so it keeps its space.
 */
package com.ixbeno.items.moments

import android.view.View

class ItemMomentsVipViewBinder(private val vipView: View) : (Boolean) -> Unit {
    override fun invoke(isVip: Boolean) {
        vipView.visibility = if(!isVip) View.INVISIBLE else View.VISIBLE
    }
}
