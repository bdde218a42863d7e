/*
 * Holds one user row for a list: id, display name, avatar, VIP and daddy flags, two text lines, a
 * verification type, and a mutable lock flag that defaults to unlocked.
 */
package com.ixbeno.items.common

import com.belnovia.IModel
import com.ixbeno.utils.enums.VerifyType

data class ItemSimpleUserModel(
        val id: String,
        val username: String,
        val avatar: String,
        val isDaddy: Boolean,
        val isVip: Boolean,
        val baseInfo: String,
        val remark: String,
        val verifyType: VerifyType,
        var isUnLock: Boolean = true) : IModel {
    /** The same row under the field names the like and visitor lists use. */
    companion object {
        /**
         * Here updateTime fills remark and intro fills baseInfo, and isUnLock keeps its default of
         * true.
         */
        operator fun invoke(user_id: String, realName: String, avatar: String, isSugarDaddy: Boolean, isVip: Boolean, intro: String, updateTime: String, verify: VerifyType) =
                ItemSimpleUserModel(user_id, realName, avatar, isSugarDaddy, isVip, intro, updateTime, verify)

        /**
         * Only this overload sets the lock state, which it takes from hasBeenUnlocked.
         */
        operator fun invoke(userId: String, realName: String, avatarCover: String, isDaddy: Boolean, isVip: Boolean, ageAddOn: String, timeStr: String, verifyType: VerifyType, hasBeenUnlocked: Boolean) =
                ItemSimpleUserModel(userId, realName, avatarCover, isDaddy, isVip, ageAddOn, timeStr, verifyType, hasBeenUnlocked)
    }
}
