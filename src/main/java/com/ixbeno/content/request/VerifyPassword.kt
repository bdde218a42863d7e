/*
 * Sends a password to the verify_password call so the server can check it, expecting a Success
 * reply.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

// 验证密码
data class VerifyPassword(
    val password:String

) : RequestModel<Success>(){
    override val api_name: String
        get() = "verify_password"
    override fun response(): Class<Success> {
        return Success::class.java
    }
}
