/*
 * Request with no fields, sent as "disable_beauty_verify" and typed to a Success response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

class DisableBeautyVerify: RequestModel<Success>() {
    override val api_name: String = "disable_beauty_verify"
    override fun response(): Class<Success> = Success::class.java
}
