/*
 * Premium switch row for extra tapit rounds, configured by an icon, a title and a description.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemTapitPremiumViewModel : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_more_tapit, getString(R.string.more_rounds_in_tapit), getString(R.string.have_more_rounds_to_play))
