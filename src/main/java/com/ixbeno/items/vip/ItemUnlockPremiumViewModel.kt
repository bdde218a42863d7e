/*
 * Premium switch row for unlocking the premium column, set by an icon and two strings.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemUnlockPremiumViewModel : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_unlock, getString(R.string.unlock_the_premium_column), getString(R.string.view_premium_members))
