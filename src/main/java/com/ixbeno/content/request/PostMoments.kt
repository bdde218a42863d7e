/*
 * Request sent under submit_moment, whose reply is parsed as Success.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success
import com.ixbeno.utils.ex.laTitude
import com.ixbeno.utils.ex.lonGitude

/**
 * Unless passed explicitly, longitude and latitude come from lonGitude and laTitude, read once
 * when the object is built; moments_type and privacy default to "0".
 */
data class PostMoments(
    val content_text: String,
    val business_name: String,
    val moments_type: String = "0",
    val longitude: String = lonGitude,
    val latitude: String = laTitude,
    val topic_id: String = "",
    val privacy: String = "0",
    val hashTag_id: String = ""
) : RequestModel<Success>() {
    override fun response(): Class<Success> = Success::class.java


    override val api_name = "submit_moment"
}
