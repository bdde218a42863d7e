package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

/**
 * Marks the likes up to create_time as read.
 */
data class UpdateLikeMeUnread(val create_time: String) : RequestModel<Success>() {
    override val api_name = "clear_like_me_list_unread"
    override fun response() = Success::class.java
}
