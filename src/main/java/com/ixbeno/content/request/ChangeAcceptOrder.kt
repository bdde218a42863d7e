/*
 * Sends a status string to endpoint change_accept_service and expects a Success response.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class ChangeAcceptOrder(
    val status: String
) : RequestModel<Success>() {
    override val api_name = "change_accept_service"

    override fun response(): Class<Success> {
        return Success::class.java
    }
}
