/*
 * Holds one gift entry for a recipient. Its display values are derived from a Sugar in default
 * parameters, and enable is a mutable flag.
 */
package com.ixbeno.items.common

import com.belnovia.IModel
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.Sugar

data class ItemSendGiftModel(
    val userId: String,
    val username: String,
    val sugar: Sugar,
    val isMale: Boolean,
    var enable: Boolean,

    val id: String = sugar.sugar_id,
    val number: String = sugar.equal_to_datum_num,
    val subject: String = sugar.sugar_subject,
    val image: String = sugar.sugar_big_pic,
    val isBaseSuagr: Boolean = sugar.is_datum_sugar == "1",
    val coins: Int = sugar.equal_to_coin_num.toIntOrNull() ?: 1,
    val price: String = if (isBaseSuagr) getString(R.string.free) else "$coins ${getString(R.string.coins)}"
) : IModel
