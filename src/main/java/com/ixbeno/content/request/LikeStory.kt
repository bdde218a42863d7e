/*
 * Request for like_story on a single story, answered with Success, and is_like has no default.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class LikeStory(
    val story_id: String,
    val is_like: String
) : RequestModel<Success>() {
    override fun response() = Success::class.java

    override val api_name = "like_story"

    /**
     * like passes "1" and dislike passes "0" as is_like.
     */
    companion object {
        fun like(id: String) = LikeStory(id, "1")

        fun dislike(id: String) = LikeStory(id, "0")
    }
}
