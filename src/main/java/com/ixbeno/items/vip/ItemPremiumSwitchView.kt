/*
 * Ties the plain premium switch row to the item_premium_switch layout; everything else is
 * inherited.
 */
package com.ixbeno.items.vip

import com.ixbeno.R

class ItemPremiumSwitchView : BaseItemPremiumSwitchView() {
    override val layoutId: Int = R.layout.item_premium_switch
}
