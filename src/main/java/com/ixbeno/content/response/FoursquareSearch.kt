/*
 * Carries the list of venues returned inside a venue search reply.
 */
package com.ixbeno.content.response

import androidx.annotation.Keep
import com.ixbeno.content.BaseContent

@Keep
data class FoursquareSearch(
    val venues: List<Venue>
) : BaseContent()
