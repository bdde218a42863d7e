/*
 * Carries a selected location's longitude, latitude, url and poi as read-only values.
 */
package com.ixbeno.utils

class LocationMessageSelected(val longitude: Double,
                              val latitude: Double,
                              val url: String,
                              val poi: String)
