/*
 * Holds one user record, with every field kept as a string, and turns it into the view model used
 * to show a simple user item.
 */
package com.ixbeno.content.response

import androidx.annotation.Keep
import com.ixbeno.content.BaseContent
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.items.common.ItemSimpleUserViewModel
import com.ixbeno.utils.Translator
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.time

@Keep
data class FollowMeUser(
    override val avatar: String,
    override val type: String,
    override val realname: String,
    val is_vip: String,
    val net_assets: String,
    override val user_id: String,
    val verify_type: String,
    val is_verify: String,
    val education: String,
    val create_time: String,
    override val birthday: String,
    override val birthday_timestamp: String
) : BaseContent(), SimpleUser,
    UserBirthday {

    /**
     * Builds the item from string flags. Type "d" puts net assets after the age, and any other
     * type shows the translated education instead. VIP holds only when is_vip equals "1".
     * Verification shows only when is_verify is "2". In that case verify_type "daddy_income" gives
     * INCOME and anything else gives BEAUTY.
     */
    fun viewModel() = ItemSimpleUserViewModel(
        ItemSimpleUserModel(
            user_id,
            realname,
            avatar,
            type == "d",
            is_vip == "1",
            if (type == "d") "${age()} / $net_assets" else "${age()} / ${
                Translator.education(
                    education
                )
            }",
            create_time.time(),
            if (is_verify != "2") VerifyType.NONE else if (verify_type == "daddy_income") VerifyType.INCOME else VerifyType.BEAUTY
        )
    )
}
