/*
 * Fetches meetup entries from "board_list" in pages of 20 by default.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Meetup

data class GetMeetups(
    val limit: String = "20"
) : ListRequestModel<Meetup>() {
    override val api_name: String = "board_list"
    /**
     * The next page starts after the create_time of the last item loaded.
     */
    override fun lastMark(data: Meetup): String? = data.create_time
    override fun responseItem(): Class<Meetup> = Meetup::class.java
}
