/*
 * Immutable data for one ranking-list row: user identity, ranking and number as strings, the VIP
 * flag and the verification type.
 */
package com.ixbeno.items.find

import com.belnovia.IModel
import com.ixbeno.utils.enums.VerifyType

data class ItemRankingUserModel(
        val avatar: String,
        val userName: String,
        val userId: String,
        val ranking: String,
        val isVip: Boolean,
        val verifyType: VerifyType,
        val number: String
) : IModel
