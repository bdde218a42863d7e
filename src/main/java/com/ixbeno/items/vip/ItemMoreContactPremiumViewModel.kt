/*
 * Plain benefit row that reuses the free-contact icon with its own title and description.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemMoreContactPremiumViewModel : ItemPremiumSwitchViewModel(
    R.mipmap.ic_premium_free_conact_info,
    getString(R.string.more_contact_info),
    getString(R.string.upload_more_contact_info))
