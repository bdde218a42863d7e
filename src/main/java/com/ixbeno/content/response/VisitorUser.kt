/*
 * Turns a visitor record, with every field kept as a string, into a simple-user list item view
 * model by matching its flags against literal codes.
 */
package com.ixbeno.content.response

import com.ixbeno.UserService
import com.ixbeno.content.BaseContent
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.items.common.ItemSimpleUserViewModel
import com.ixbeno.utils.Translator
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.time

/**
 * Indicate the user who has left footprint in our app.
 */
data class VisitorUser(
    val interview_time: String,
    override val user_id: String,
    override val type: String,
    override val realname: String,
    override val avatar: String,
    val is_verify: String,
    val verify_type: String,
    val net_assets: String,
    val education: String,
    override val birthday_timestamp: String,
    override val birthday: String,
    val is_vip: String,
    val is_unlock: String?
) : BaseContent(), SimpleUser, UserBirthday {

    /**
     * Type "d" sets isDaddy and shows net assets beside age, while other types show the translated
     * education; verification applies only when is_verify is "2", where "daddy_income" gives
     * INCOME and anything else BEAUTY; a null or non-"1" is_unlock still unlocks when the current
     * user is VIP.
     */
    fun viewModel() = ItemSimpleUserViewModel(
        ItemSimpleUserModel(
            id = user_id,
            username = realname, avatar = avatar,
            isDaddy = type == "d", isVip = is_vip == "1",
            baseInfo = if (type == "d") "${age()} / $net_assets"
            else "${age()} / ${Translator.education(education)}",
            remark = interview_time.time(),
            verifyType = if (is_verify != "2") VerifyType.NONE else if (verify_type == "daddy_income") VerifyType.INCOME else VerifyType.BEAUTY,
            isUnLock = is_unlock == "1" || UserService.isVip()
        )
    )

}
