/*
 * Has the same goods fields as CoinMallItem, but without discount, plus a remaining count and a
 * purchase date. All fields are non-null Strings, so dates and numbers arrive unparsed.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class CoinMallItemHistory(
        val remaining_count: String, //剩余可兑换数量
        val goods_id: String, //商品id
        val goods_type: String, //商品类型
        val goods_num: String, //物品数量
        val spend_coins_num: String, //花费金币
        val goods_name: String, //商品类型名称
        val goods_subtitle: String, //(物品类型+数量)
        val purchase_date: String //兑换时间


) : BaseContent()
