package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

/**
 * Marks the visits up to interview_time as read.
 */
data class UpdateVisitorUnread(val interview_time: String) : RequestModel<Success>() {
    override val api_name = "clear_vistor_list_unread"
    override fun response() = Success::class.java
}
