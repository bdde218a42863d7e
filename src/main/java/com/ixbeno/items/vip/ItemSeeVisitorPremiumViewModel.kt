/*
 * Premium switch row for seeing visitors, built from an icon and two resource strings.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemSeeVisitorPremiumViewModel : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_see_visitors, getString(R.string.see_visitors), getString(R.string.check_out_sho_visited_your_profile))
