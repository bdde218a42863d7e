/*
 * Builds a consume_video_message request from per-recipient minutes consumed, with VideoChatMin as
 * the response type.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.VideoChatMin

data class UseVideoChat(
        val consume_array:List<UseVideoConsumeChat>
):RequestModel<VideoChatMin>(){
    override val api_name = "consume_video_message"
    /**
     * The declared return type ties this class to the RequestModel type argument.
     */
    override fun response(): Class<VideoChatMin> =VideoChatMin::class.java
}
