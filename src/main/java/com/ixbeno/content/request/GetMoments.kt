/*
 * Describes a single-moment request whose response is parsed as Moments, with the user type and
 * coordinates captured at construction.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Moments
import com.ixbeno.utils.location.LocationHelper

data class GetMoments(val moment_id: String, val type: String = UserService.user?.type ?: "", val longitude: String = LocationHelper.longitude,
  val latitude: String = LocationHelper.latitude): RequestModel<Moments>() {
    override fun response() = Moments::class.java
    override val api_name = "moment_detail"
    /**
     * Moment "42" gives the key "moment_detail_42".
     */
    override val key = "${api_name}_${moment_id}"
}
