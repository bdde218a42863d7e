/*
 * Unlimited-comments row on the extra variant; its last string depends on UserService.isDaddy() at
 * construction time, and the caller passes isChecked.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService

class ItemCommentsPremiumViewModel(isChecked: Boolean) : ItemPremiumSwitchExtraViewModel(
        R.mipmap.ic_premium_unlimited_comments,
        getString(R.string.unlimited_comments),
        getString(R.string.make_comments_on_moments),
        getString(R.string.unlimited_comments),
        getString(if (UserService.isDaddy()) R.string.can_also_be_enabled_by else R.string.can_also_enabled_by_completing_beauty_verification),
        isChecked)
