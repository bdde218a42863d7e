/*
 * Works out once, at construction, whether the user is VIP and which subtitle to show: a renew
 * line with the formatted expiry for VIP users, otherwise a fixed prompt.
 */
package com.ixbeno.items.vip

import com.belnovia.IModel
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.ymdFormatter

class ItemPremiumUpgradeModel : IModel {
    val vip: Boolean
    val date: String

    init {
        val user = UserService.getUser()
        if (user != null) {
            vip = UserService.isVip()
            date = if (vip) {
                // Expiry date is stored in seconds
                "${getString(R.string.renew_date)} ${ymdFormatter.format(user.vip_expiry_date.toLongOrNull()?.times(1000))}"
            } else {
                getString(R.string.this_could_be_easier)
            }
        } else {
            // With no user, vip is set to false without consulting isVip.
            vip = false
            date = getString(R.string.this_could_be_easier)
        }
    }
}
