/*
 * Unlimited-messages row on the extra variant, passing two more strings after the description; the
 * caller decides whether it starts checked.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemBabyUnlimitedMessagePremiumViewModel(isChecked: Boolean) : ItemPremiumSwitchExtraViewModel(
        R.mipmap.ic_premium_messages,
        getString(R.string.unlimited_messages),
        getString(R.string.send_messages_at_will),
        getString(R.string.unlimited_messages),
        getString(R.string.can_also_enabled_by_completing_beauty_verification),
        isChecked)
