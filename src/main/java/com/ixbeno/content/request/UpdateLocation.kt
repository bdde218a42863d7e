package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success
import com.ixbeno.utils.location.LocationHelper

/**
 * Sends the last stored coordinates of LocationHelper to the profile.
 */
data class UpdateLocation(val longitude: String = LocationHelper.longitude,
                          val latitude: String = LocationHelper.latitude) : RequestModel<Success>() {
    override val api_name = "update_info"
    override fun response() = Success::class.java
}
