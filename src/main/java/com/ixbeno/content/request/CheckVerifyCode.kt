/*
 * Asks the server to check a verification code for an email, expecting a Success reply.
 */
package com.ixbeno.content.request

import com.google.gson.annotations.SerializedName
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class CheckVerifyCode(
        val email: String,
        @SerializedName("code_type") val type: String,
        @SerializedName("verify_code") val captcha: String) : RequestModel<Success>() {
    override fun response(): Class<Success> {
        return Success::class.java
    }

    override val api_name: String
        get() = "check_verify_code"
}
