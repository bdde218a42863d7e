/*
 * Premium switch row for editing or hiding verification, configured by an icon, a title and a
 * description.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemVerificationPremiumViewModel : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_edit_beauty_verification, getString(R.string.edit_verification), getString(R.string.edit_or_hide_your_beauty_verification))
