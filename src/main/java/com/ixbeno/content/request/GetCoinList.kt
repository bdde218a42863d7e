/*
 * Describes the "new_coin_price_list" list request for CoinPrice items; it is a plain class with
 * no parameters.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.CoinPrice

class GetCoinList : ListRequestModel<CoinPrice>() {
    override val api_name: String
        get() = "new_coin_price_list"

    override fun responseItem(): Class<CoinPrice> {
        return CoinPrice::class.java
    }

    /**
     * Declared as Nothing?, so null is the only value it can return.
     */
    override fun lastMark(data: CoinPrice): Nothing? {
        return null
    }
}
