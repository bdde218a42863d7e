/*
 * Request for like_user that names the target and is_like, answered with IsLike rather than
 * Success.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.IsLike

data class LikeUser(val to_user_id: String, val is_like: String) : RequestModel<IsLike>() {
    override fun response() = IsLike::class.java

    override val api_name = "like_user"
}
