/*
 * Describes the "coins_mall_goods_list" list request for CoinMallItem items, filtered by language
 * and goods_type, with limit defaulting to "20" and key overridden to equal api_name.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.CoinMallItem
import com.ixbeno.utils.ex.languages

data class GetCoinMallItem(
    val language: String = languages,
    val goods_type: String = "",
    val limit: String = "20"
) :
    ListRequestModel<CoinMallItem>() {

    companion object {
        const val text = "1"//内容类型：1代表文字；
        const val video = "2"//素材类型：2代表视频；
        const val superLike = "3"//素材类型：3代表超级喜欢；
    }

    /**
     * An item's goods_id is its mark.
     */
    override fun lastMark(data: CoinMallItem): String {
        return data.goods_id
    }

    override fun responseItem(): Class<CoinMallItem> {
        return CoinMallItem::class.java
    }

    override val api_name: String
        get() = "coins_mall_goods_list"

    /**
     * key returns api_name, so every instance yields the same key regardless of language,
     * goods_type or limit.
     */
    override val key: String
        get() = api_name
}
