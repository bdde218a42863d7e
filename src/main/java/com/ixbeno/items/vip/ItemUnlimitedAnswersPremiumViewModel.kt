/*
 * Premium switch row for unlimited answers, built from an icon and two resource strings.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemUnlimitedAnswersPremiumViewModel : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_answers, getString(R.string.unlimited_sugar_answers), getString(R.string.you_can_post_as_many_answers))
