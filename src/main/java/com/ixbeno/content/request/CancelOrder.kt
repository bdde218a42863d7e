/*
 * Request cancelling one order by id; its declared response type is CoinNumber, not Success.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CoinNumber

data class CancelOrder(
    val order_id: String
) : RequestModel<CoinNumber>() {
    override val api_name = "cancel_order"

    override fun response(): Class<CoinNumber> {
        return CoinNumber::class.java
    }
}
