/*
 * Ties the extra-text premium switch row to the item_premium_switch_extra layout; all other
 * behavior is inherited.
 */
package com.ixbeno.items.vip

import com.ixbeno.R

class ItemPremiumSwitchExtraView : BaseItemPremiumSwitchExtraView() {
    override val layoutId: Int = R.layout.item_premium_switch_extra
}
