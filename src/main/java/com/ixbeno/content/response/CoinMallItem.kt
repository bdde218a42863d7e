/*
 * Holds one coin-mall goods entry. Every field, even the quantity and coin cost, is a non-null
 * String, so callers must parse numbers themselves.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class CoinMallItem(
        val goods_id: String, //商品id
        val goods_type: String, //商品类型
        val goods_num: String, //物品数量
        val spend_coins_num: String, //花费金币
        val goods_name: String, //商品类型名称
        val goods_subtitle: String, //(物品类型+数量)
        val discount: String //折扣信息


) : BaseContent()
