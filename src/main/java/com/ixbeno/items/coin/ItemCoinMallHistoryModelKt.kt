/*
 * Converts a coin mall purchase history response entry into the row model used by the list.
 */
package com.ixbeno.items.coin

import com.ixbeno.content.response.CoinMallItemHistory
import com.ixbeno.mdyhmFormatter

fun CoinMallItemHistory.toModel(): ItemCoinMallHistoryModel {
    // purchase_date is parsed as a number and multiplied by 1000, so it is treated as seconds and
    // formatted as milliseconds.
    return ItemCoinMallHistoryModel(goods_type,goods_name,spend_coins_num,remaining_count,goods_num,mdyhmFormatter.format(purchase_date.toLong() * 1000))
}
