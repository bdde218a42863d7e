/*
 * Plain data for one meetup list item: the poster, meetup type, text, image URLs and location.
 */
package com.ixbeno.items.meetup

import com.belnovia.IModel

data class ItemMeetupModel(
    val id: String,
    val userId: String,
    val avatar: String,
    val username: String,
    val meetupType: String,
    val content: String,
    val images: List<String>,
    val location: String
) : IModel
