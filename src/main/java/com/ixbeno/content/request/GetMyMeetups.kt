/*
 * Describes a paged request for Meetup items, twenty per page by default, using each item's
 * create_time as its mark.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Meetup

data class GetMyMeetups(val limit: String = "20") : ListRequestModel<Meetup>() {
    override fun responseItem() = Meetup::class.java
    override val api_name: String
        get() = "user_board_list"

    override fun lastMark(data: Meetup): String? = data.create_time
}
