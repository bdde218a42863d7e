/*
 * Holds one popular city's name, image URL and user count, all as strings.
 */
package com.ixbeno.content.response

import androidx.annotation.Keep
import com.ixbeno.content.BaseContent

@Keep
data class HotCountry(
    val city_name: String,
    val city_image_url: String,
    val city_user_count: String
) : BaseContent()
