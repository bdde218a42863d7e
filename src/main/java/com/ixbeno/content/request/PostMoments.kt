package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success
import com.ixbeno.utils.ex.getLaTitude
import com.ixbeno.utils.ex.getLonGitude

/**
 * moments_type defaults to "0" and topic_id to an empty string; the coordinates default to the
 * values read when the object is built.
 */
data class PostMoments(
    val content_text: String,
    val business_name: String,
    val moments_type: String = "0",
    val longitude: String = getLonGitude(),
    val latitude: String = getLaTitude(),
    val topic_id: String = ""
) : RequestModel<Success>() {
    override fun response(): Class<Success> = Success::class.java


    override val api_name = "submit_moment"
}
