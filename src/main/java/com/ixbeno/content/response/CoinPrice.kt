/*
 * Describes one coin top-up price option. All fields are non-null Strings, including the activity
 * flag, so is_there_activities must be compared as text.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class CoinPrice(
        val price_id: String, //充值价格id
        val price_discount: String, //折扣
        val coins_num: String, //金币数量
        val is_there_activities: String, //是否有活动
        val activity_subject: String, //活动标题
        val activity_summary: String, //活动摘要
        val gift_coins_num: String, //赠送金币的数量
        val price: String //	充值金额


) : BaseContent()
