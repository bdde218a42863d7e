/*
 * Wraps a venue search reply, holding its meta block and the venue list.
 */
package com.ixbeno.content.response

import androidx.annotation.Keep
import com.ixbeno.content.BaseContent

@Keep
data class Foursquare(
    val meta: Meta,
    val response: FoursquareSearch
) : BaseContent()
