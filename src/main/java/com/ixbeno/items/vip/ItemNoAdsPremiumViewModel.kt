/*
 * Plain benefit row with an icon, title and description, and no event handling.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemNoAdsPremiumViewModel : ItemPremiumSwitchViewModel(
    R.mipmap.ic_sudypremium_noads,
    getString(R.string.no_ads),
    getString(R.string.hide_all_ads))
