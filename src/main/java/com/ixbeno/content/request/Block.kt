/*
 * Sends to_user_id under api_name add_to_blacklist, with response() giving Success as the reply
 * class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

//黑名单
data class Block(val to_user_id:String):RequestModel<Success>() {
    override val api_name: String
        get() = "add_to_blacklist"

    override fun response(): Class<Success> {
        return Success::class.java
    }
}
