/*
 * Holds one meetup board record as an immutable data class, combining the poster's profile,
 * location, timestamps and attached images.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Coordinates, times and is_certified stay raw strings; country, state and city override supertype
 * members.
 */
data class Meetup(
    val board_id: String,
    val user_id: String,
    val board_type: String,
    val board_description: String,
    val realname: String,
    val avatar: String,
    override val country: String,
    override val state: String,
    override val city: String,
    val longitude: String,
    val latitude: String,
    val create_time: String,
    val online_date: String,
    val is_certified: String,
    val images: List<ImageModel>,
) : BaseContent(), UserCity
