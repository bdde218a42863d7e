/*
 * Request carrying an order_id under pay_order, whose reply is parsed as CoinNumber.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CoinNumber

data class PayOrder(
    val order_id: String,
) : RequestModel<CoinNumber>() {
    override fun response(): Class<CoinNumber> = CoinNumber::class.java


    override val api_name = "pay_order"
}
