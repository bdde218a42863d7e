package com.ixbeno.items.common

import com.belnovia.IModel
import com.ixbeno.utils.enums.VerifyType

/**
 * isUnLock is the only mutable field and defaults to true, so rows show unblurred unless marked
 * locked.
 */
data class ItemSimpleUserModel(
        val id: String,
        val username: String,
        val avatar: String,
        val isDaddy: Boolean,
        val isVip: Boolean,
        val baseInfo: String,
        val remark: String,
        val verifyType: VerifyType,
        var isUnLock: Boolean = true) : IModel
