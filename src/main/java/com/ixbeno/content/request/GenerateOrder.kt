/*
 * Request that sends a service id as "gen_order", with Order given as its response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Order

data class GenerateOrder(val service_id: String):RequestModel<Order>() {
    override val api_name: String="gen_order"
    override fun response(): Class<Order> =Order::class.java
}
