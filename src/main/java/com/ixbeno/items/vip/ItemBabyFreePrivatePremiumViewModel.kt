/*
 * Premium benefit row built only from an icon, a title and a description, with no event handling.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemBabyFreePrivatePremiumViewModel : ItemPremiumSwitchViewModel(
        R.mipmap.ic_premium_free_private,
        getString(R.string.free_private_videos_pics),
        getString(R.string.view_baby_private))
