/*
 * Supplies sent-sugar data to the sugar item. The model holds the owner id, whether
 * sugar_send_last_three_days equals "1", and cost_coins_count parsed to an int, with 0 if parsing
 * fails. getData turns each sent sugar into an (id, count) pair.
 */
package com.ixbeno.items.profile

import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile

class ItemProfileSendSugarViewModel(user: UserProfile, detail: UserDetail )
    : ItemProfileSugarViewModel(detail) {

    override val initModel: ItemProfileSugarModel = let {
        ItemProfileSugarModel(user.user_id, detail.sugar_send_last_three_days == "1", detail.cost_coins_count.toIntOrNull() ?: 0)
    }

    override fun getData(detail: UserDetail): List<Pair<String, String>> {
        return detail.sugar_send_detail.map { Pair(it.sugar_id, it.sugar_num) }
    }
}
