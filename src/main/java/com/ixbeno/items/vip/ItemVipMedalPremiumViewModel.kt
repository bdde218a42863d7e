/*
 * Premium switch row for the VIP medal, configured by an icon, a title and a description.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemVipMedalPremiumViewModel : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_medal, getString(R.string.vip_medal), getString(R.string.the_vip_medal_next_to_name))
