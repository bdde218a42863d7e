/*
 * Parameterless request sent as abandon_beauty_verify through api_name, with response() giving
 * Success as the reply class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

class AbandonBeautyVerify:RequestModel<Success>() {
    override val api_name: String
        get() = "abandon_beauty_verify"

    override fun response(): Class<Success> {
        return Success::class.java
    }
}
