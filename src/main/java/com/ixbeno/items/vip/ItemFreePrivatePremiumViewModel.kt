/*
 * Same icon and title as the baby variant, but with its own description string and no event
 * handling.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemFreePrivatePremiumViewModel : ItemPremiumSwitchViewModel(
        R.mipmap.ic_premium_free_private,
        getString(R.string.free_private_videos_pics),
        getString(R.string.view_babies_private))
