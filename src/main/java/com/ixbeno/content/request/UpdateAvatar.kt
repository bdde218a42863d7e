/*
 * Request "update_avatar" carrying only image_id, with Success as its response() class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class UpdateAvatar(
    val image_id: String
) : RequestModel<Success>() {
    override val api_name = "update_avatar"


    override fun response(): Class<Success> {
        return Success::class.java
    }
}
