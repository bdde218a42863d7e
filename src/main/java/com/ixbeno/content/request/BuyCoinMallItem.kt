/*
 * Purchase request for one coin-mall item by goods_id, sent to purchase_coins_mall_goods, with a
 * GoodCountAndCoin result.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.GoodCountAndCoin

data class BuyCoinMallItem(
    val goods_id: String
) : RequestModel<GoodCountAndCoin>() {
    override val api_name = "purchase_coins_mall_goods"

    override fun response(): Class<GoodCountAndCoin> {
        return GoodCountAndCoin::class.java
    }
}
