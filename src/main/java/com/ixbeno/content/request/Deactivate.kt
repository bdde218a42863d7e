/*
 * Builds a deactivation request carrying a selected reason and a free-text custom reason, both
 * plain Strings, and pairs it with the Success response type.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class Deactivate(
    val selected_reason: String,
    val custom_reason: String,
): RequestModel<Success>() {
    override val api_name: String = "deactivate"

    override fun response(): Class<Success>{
        return Success::class.java
    }
}
