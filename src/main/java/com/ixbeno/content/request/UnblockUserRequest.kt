/*
 * Request "remove_from_blacklist" for to_user_id, with Success as its response() class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class UnblockUserRequest(
    val to_user_id: String
) : RequestModel<Success>() {

    override val api_name = "remove_from_blacklist"


    override fun response(): Class<Success> {
        return Success::class.java
    }
}
