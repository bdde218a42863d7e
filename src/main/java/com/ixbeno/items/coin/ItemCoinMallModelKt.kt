/*
 * Converts a CoinMallItem response into ItemCoinMallModel by copying each field across unchanged;
 * spend_coins_num becomes price and goods_num becomes count.
 */
@file:JvmName("ItemCoinMallModelKt")

package com.ixbeno.items.coin

import com.ixbeno.content.response.CoinMallItem

fun CoinMallItem.toModel(): ItemCoinMallModel {
    return ItemCoinMallModel(
            type = goods_type,
            title = goods_name,
            content = goods_subtitle,
            price = spend_coins_num,
            id = goods_id,
            count = goods_num,
            discount = discount
    )
}
