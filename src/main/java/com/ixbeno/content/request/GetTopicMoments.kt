/*
 * Requests one topic's moments with the caller's type and a wanted type, parsing items as Moments
 * marked by create_time.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Moments

data class GetTopicMoments(
    val topic_id: String,
    val type: String = UserService.user?.type ?: "",
    val type_wanted: String = if(UserService.isDaddy()) "b" else "d",
    val limit: String = "20"
): ListRequestModel<Moments>() {
    override val api_name: String = "get_topic_moments"

    /**
     * Appending topic_id gives each topic its own key.
     */
    override val key = super.key + topic_id

    override fun lastMark(data: Moments): String = data.create_time

    override fun responseItem(): Class<Moments> = Moments::class.java


}
