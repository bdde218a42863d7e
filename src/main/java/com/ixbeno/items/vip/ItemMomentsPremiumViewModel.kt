/*
 * Unlimited-moments row on the extra variant; the last string is chosen by UserService.isDaddy()
 * at construction, and isChecked comes from the caller.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService

class ItemMomentsPremiumViewModel(isChecked: Boolean) : ItemPremiumSwitchExtraViewModel(
        R.mipmap.ic_premium_unlimited_moments,
        getString(R.string.unlimited_moments),
        getString(R.string.post_moments_free),
        getString(R.string.unlimited_moments),
        getString(if (UserService.isDaddy()) R.string.can_also_be_enabled_by else R.string.can_also_enabled_by_completing_beauty_verification),
        isChecked)
