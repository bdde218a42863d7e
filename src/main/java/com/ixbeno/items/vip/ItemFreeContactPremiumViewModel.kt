/*
 * Premium benefit row from an icon, a title and a description only, with no event handling.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemFreeContactPremiumViewModel : ItemPremiumSwitchViewModel(
        R.mipmap.ic_premium_free_conact_info,
        getString(R.string.free_contact_info),
        getString(R.string.view_babies_contact_info))
