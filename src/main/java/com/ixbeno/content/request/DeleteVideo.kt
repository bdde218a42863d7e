/*
 * Request that sends a video id as "delete_video", with Success given as its response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteVideo(val video_id: String): RequestModel<Success>() {
    override val api_name: String ="delete_video"
    override fun response(): Class<Success> = Success::class.java
}
