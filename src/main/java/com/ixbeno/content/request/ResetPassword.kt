package com.ixbeno.content.request

import androidx.annotation.Keep
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

@Keep
data class ResetPassword(
    val email: String,
    val verify_code: String,
    val new_password: String
) : RequestModel<Success>() {
    override val api_name: String = "reset_password"
    override fun response() = Success::class.java
}
