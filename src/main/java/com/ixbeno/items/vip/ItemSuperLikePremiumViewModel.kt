/*
 * Premium switch row for super likes, configured only by an icon, a title and a description.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemSuperLikePremiumViewModel : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_superlike, getString(R.string.superlike_15_day), getString(R.string.super_like_des))
