/*
 * Holds a venue's coordinates and distance; the address can be null when absent.
 */
package com.ixbeno.content.response

import androidx.annotation.Keep
import com.ixbeno.content.BaseContent

@Keep
data class FoursquareLocation(
    val address: String?,
    val lat: Double,
    val lng: Double,
    val distance: Int
) : BaseContent()
