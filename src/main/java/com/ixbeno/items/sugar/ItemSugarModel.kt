/*
 * Data holder for one sugar list entry, with its ids, display texts, VIP flag and verification
 * type.
 */
package com.ixbeno.items.sugar

import com.belnovia.IModel
import com.ixbeno.utils.enums.VerifyType

data class ItemSugarModel(
    val sugarId: String,
    val avatar: String,
    val username: String,
    val sugar: String,
    val time: String,
    val isVip: Boolean,
    val verifyType: VerifyType,
    val userId: String
) : IModel
