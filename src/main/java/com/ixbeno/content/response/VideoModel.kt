/*
 * Describes one video by id, URL, frame image and length, each stored as an unparsed String.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class VideoModel(val video_id: String,
                      val video_url: String,
                      val video_frame_image: String,
                      val video_length: String) : BaseContent()
