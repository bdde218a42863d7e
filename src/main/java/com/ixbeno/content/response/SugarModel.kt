/*
 * Carries one sent-sugar record about a target user, with all fields kept as Strings. toViewModel
 * turns it into an ItemSugarViewModel for showing as an item.
 */
package com.ixbeno.content.response

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.BaseContent
import com.ixbeno.items.sugar.ItemSugarModel
import com.ixbeno.items.sugar.ItemSugarViewModel
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.time

data class SugarModel(
    val sent_sugar_id: String,
    val target_user_name: String,
    val target_user_avatar: String,
    val target_user_id: String,
    val target_user_sex: String,
    val is_verify: String,
    val is_vip: String,
    val net_assets: String,
    val verify_type: String,
    val sugar_count: String,
    val is_readed: String,
    val create_time: String
) : BaseContent() {

    fun toViewModel() = ItemSugarViewModel(
        ItemSugarModel(
            sent_sugar_id,
            target_user_avatar,
            target_user_name,
            R.string.sugars.getString() + " " + sugar_count,
            create_time.time(),
            is_vip == "1",
            if (is_verify == "2")
                if (verify_type == "daddy_income") VerifyType.INCOME else VerifyType.BEAUTY
            else
                VerifyType.NONE,
            target_user_id
        )
    )

}
