/*
 * Builds a delete-avatar request that names two ids, image_id and avatar_image_id, both passed as
 * Strings, and expects a Success response.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteAvatar(
    val image_id: String,
    val avatar_image_id: String
): RequestModel<Success>() {
    override val api_name: String = "delete_avatar"

    override fun response(): Class<Success>{
        return Success::class.java
    }
}
