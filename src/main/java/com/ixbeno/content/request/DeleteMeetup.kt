/*
 * Request that sends a board id as "delete_board", typed to a Success response, despite the meetup
 * name.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteMeetup (val board_id: String): RequestModel<Success>() {
    override val api_name: String ="delete_board"
    override fun response(): Class<Success> = Success::class.java
}
