/*
 * Request with no parameters under the api_name abandon_beauty_verify_change, whose reply is typed
 * as Success through response().
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

class AbandonBeautyChangeVerify : RequestModel<Success>() {
    override val api_name: String
        get() = "abandon_beauty_verify_change"

    override fun response(): Class<Success> {
        return Success::class.java
    }
}
