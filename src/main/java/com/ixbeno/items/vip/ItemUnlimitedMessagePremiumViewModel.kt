/*
 * Premium switch row for unlimited messages whose initial checked state must be supplied by the
 * caller.
 */
package com.ixbeno.items.vip

import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemUnlimitedMessagePremiumViewModel(isChecked: Boolean) : ItemPremiumSwitchViewModel(R.mipmap.ic_premium_messages, getString(R.string.unlimited_messages), getString(R.string.send_messages_at_will), isChecked)
