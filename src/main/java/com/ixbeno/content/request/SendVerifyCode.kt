/*
 * Builds the send_verify_code request for an email address, where the code type picks the purpose
 * from the companion constants.
 */
package com.ixbeno.content.request

import com.google.gson.annotations.SerializedName
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

/**
 * Gson serializes the type property under the key code_type.
 */
data class SendVerifyCode(val email:String,@SerializedName("code_type") val type:String):RequestModel<Success>() {
    override val api_name: String = "send_verify_code"

    override fun response(): Class<Success> {
        return Success::class.java
    }

    companion object {
        const val verify = "0"
        const val resetPassword = "1"

    }
}
