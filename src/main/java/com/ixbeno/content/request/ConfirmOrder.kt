/*
 * Wraps a single order_id in a "confirm_order" request whose response() returns the Success class,
 * matching its type argument.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class ConfirmOrder(
    val order_id: String
): RequestModel<Success>() {
    override val api_name: String = "confirm_order"

    override fun response(): Class<Success>{
        return Success::class.java
    }
}
