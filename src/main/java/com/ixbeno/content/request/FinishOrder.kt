/*
 * Request that sends an order id as "finish_order", with Success given as its response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class FinishOrder(val order_id: String): RequestModel<Success>() {
    override val api_name: String ="finish_order"
    override fun response(): Class<Success> = Success::class.java
}
