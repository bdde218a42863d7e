/*
 * Maps a Meetup response to the item model, keeping each image's URL and using the city as
 * location.
 */
@file:JvmName("ItemMeetupModelKt")

package com.ixbeno.items.meetup

import com.ixbeno.content.response.Meetup

fun Meetup.toModel() = ItemMeetupModel(
    board_id, user_id, avatar, realname, board_type, board_description,
    images.map { it.image_url },city()
)
