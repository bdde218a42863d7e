/*
 * Request for like_moment on a single moment, answered with Success, with is_like defaulting to
 * moment_like.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class LikeMoments(
    val moment_id: String,
    val is_like: String = "moment_like"
) : RequestModel<Success>() {
    override fun response() = Success::class.java

    override val api_name = "like_moment"
}
