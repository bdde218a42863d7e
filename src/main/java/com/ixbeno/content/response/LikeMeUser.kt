/*
 * Holds one entry of a "liked me" user list as raw strings from the response and converts it into
 * a list-row view model. Flags come as string codes: "d" for type, "1" for VIP and "2" for
 * verified. viewModel() maps these to booleans and a VerifyType.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent
import com.ixbeno.items.common.ItemSimpleUserModel
import com.ixbeno.items.common.ItemSimpleUserViewModel
import com.ixbeno.utils.Translator
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.time

// 喜欢我的
data class LikeMeUser(
    override val avatar: String,
    val sex: String,
    override val type: String,
    override val realname: String,
    val is_certified: String,
    val is_vip: String,

    val city: String,
    val occupation: String,
    val net_assets: String,
    val signature: String,
    override val user_id: String,
    val verify_type: String,
    val is_verify: String,
    val education: String,

    val longitude: String,
    val latitude: String,

    val create_time: String,
    override val birthday: String,
    override val birthday_timestamp: String
) : BaseContent(), SimpleUser, UserBirthday {

    /**
     * Builds a fresh view model on each call. For type "d", baseInfo shows age and net_assets;
     * otherwise it shows age and the translated education, for example "25 / " followed by
     * Translator's text.
     */
    fun viewModel(): ItemSimpleUserViewModel {
        return ItemSimpleUserViewModel(
            ItemSimpleUserModel(
                id = user_id,
                username = realname,
                avatar = avatar,
                isDaddy = type == "d",
                isVip = is_vip == "1",
                baseInfo = if (type == "d") "${this.age()} / ${net_assets}" else {
                    "${this.age()} / ${
                        Translator.education(
                            education
                        )
                    }"
                }, // 年龄,学歷or收入
                remark = create_time.time(),
                verifyType = if (is_verify != "2") VerifyType.NONE else {
                    // verify_type is read only when is_verify is "2". Then "daddy_income" gives
                    // INCOME and any other value gives BEAUTY. Every other is_verify value gives
                    // NONE.
                    if (verify_type == "daddy_income") VerifyType.INCOME else VerifyType.BEAUTY
                }
            )
        )
    }

}
