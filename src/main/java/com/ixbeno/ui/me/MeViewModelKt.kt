/*
 * Builds a MeModel from a User, mapping string status codes to a verification flag and label, and
 * taking the premium, baby, email and progress values from UserService and stored progress.
 */
@file:JvmName("MeViewModelKt")

package com.ixbeno.ui.me

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.User
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.getCompletedProgress

fun User.getMeModel(): MeModel {
    // While this flag is set, a blank default model is returned.
    if (UserService.needPeddenInfo) {
        return MeModel()
    }
    val string: String
    val result: Boolean
    if (beauty_verify_is_disabled == "1") {
        string = getString(R.string.verification)
        result = false
    } else if (change_beauty_verify_state == "0") {
        result = is_verify == "2"
        string = if (is_verify == "1") {
            getString(R.string.pending)
        } else if (is_verify == "3") {
            getString(R.string.failed)
        } else {
            getString(R.string.verification)
        }
    } else {
        // Any other change state counts as verified; for example, "3" gives verify true with the
        // failed label.
        result = true
        string = when (change_beauty_verify_state) {
            "1" -> getString(R.string.pending)
            "3" -> getString(R.string.failed)
            else -> getString(R.string.verification)
        }
    }
    // verifyType follows is_verify alone, so verification through a change state still gives NONE
    // unless is_verify is "2".
    return MeModel(
        user_id,
        UserService.isBaby,
        avatar = avatar,
        name = realname,
        completed = getCompletedProgress(),
        premium = UserService.isVip,
        verify = result,
        verifyText = string,
        redCircle = !UserService.isThirdUser && !UserService.cerifiedEmail,
        isPending = is_certified == "1",
        verifyType = if (is_verify == "2") if (verify_type == "daddy_income") VerifyType.INCOME else VerifyType.BEAUTY else VerifyType.NONE,
        companionType = companion_status ?: "0"
    )
}
