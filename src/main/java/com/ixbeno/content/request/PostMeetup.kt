package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Meetup
import com.ixbeno.utils.ex.laTitude
import com.ixbeno.utils.ex.lonGitude

/**
 * Unless passed explicitly, longitude and latitude come from lonGitude and laTitude, read
 * once when the object is built.
 */
data class PostMeetup(
    val board_type: String,
    val board_description: String,
    val country: String,
    val state: String,
    val city: String,
    val longitude: String = lonGitude,
    val latitude: String = laTitude
) : RequestModel<Meetup>() {
    override fun response(): Class<Meetup> = Meetup::class.java

    override val api_name = "add_board"
}
