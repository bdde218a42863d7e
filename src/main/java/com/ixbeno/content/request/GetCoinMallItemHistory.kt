/*
 * Describes the "history_order_list" list request for CoinMallItemHistory items, with goods_type
 * defaulting to "", language to languages and limit to "20".
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.CoinMallItemHistory
import com.ixbeno.utils.ex.languages

data class GetCoinMallItemHistory(
    val goods_type: String = "",
    val language: String = languages,
    val limit: String = "20"
) :
    ListRequestModel<CoinMallItemHistory>() {
    override val api_name: String
        get() = "history_order_list"

    /**
     * The item's purchase_date is used as its mark.
     */
    override fun lastMark(data: CoinMallItemHistory): String {
        return data.purchase_date
    }

    override fun responseItem(): Class<CoinMallItemHistory> {
        return CoinMallItemHistory::class.java
    }
}
