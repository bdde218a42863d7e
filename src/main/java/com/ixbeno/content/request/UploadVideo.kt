package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.VideoModel

/**
 * Sent with the "video" and "frame_image" parts; is_moment "1" when the video is for a moment.
 */
data class UploadVideo(val video_length: String, val is_moment: String) : RequestModel<VideoModel>() {
    override val api_name = "upload_video"
    override fun response() = VideoModel::class.java
}
