/*
 * Request that sends a story id as "delete_story", with Success given as its response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteStory(val story_id: String): RequestModel<Success>() {
    override val api_name: String ="delete_story"
    override fun response(): Class<Success> = Success::class.java
}
