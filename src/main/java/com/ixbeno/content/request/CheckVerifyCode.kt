package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class CheckVerifyCode(
        val email: String,
        val code_type: String,
        val verify_code: String) : RequestModel<Success>() {
    /**
     * The class returned here must match the Success type argument given to RequestModel.
     */
    override fun response(): Class<Success> {
        return Success::class.java
    }

    override val api_name: String
        get() = "check_verify_code"
}
