/*
 * Holds user counts per city, state and country, kept as strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class FilterLocation(
    val user_count_city: String,
    val user_count_state: String,
    val user_count_country: String
) : BaseContent()
