/*
 * Request sending the old and new password to endpoint edit_password; the reply is read as
 * Success.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class ChangePassword(
    val old_password: String,
    val new_password: String
) : RequestModel<Success>() {
    override val api_name = "edit_password"

    override fun response(): Class<Success> {
        return Success::class.java
    }
}
