/*
 * Describes a paged moments feed request; each Moments item's moment_id is its mark, and the key
 * separates feeds by user, filter and profile.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Moments
import com.ixbeno.utils.location.LocationHelper

/**
 * filter:
 * 1 - new
 * 2 - nearby
 * 3 - hot
 */

data class GetMomentsList(val to_user_id: String = ""/*if <> "" it is user profile feed*/, var type_wanted: String = if (UserService.isDaddy()) "b" else "d",
  val gender_wanted: String = "", val hidden_moments_languages: List<String> = emptyList(), val longitude: String = LocationHelper.longitude,
  val latitude: String = LocationHelper.latitude, var filter: String = "1", var type: String = UserService.user?.type ?: "", val limit: String = "20"): ListRequestModel<Moments>() {
    /**
     * These body properties are left out of the data class equals, hashCode and copy.
     */
    var wanted_country: String = ""
    var wanted_state: String = ""
    var wanted_city: String = ""
    var max_age: String = "80"
    var min_age: String = "18"
    var last_online = ""
    var distance = "1010"
    override fun responseItem()  = Moments::class.java
    override fun lastMark(data: Moments) = data.moment_id
    override val api_name = "moments_list"
    /**
     * Rebuilt on each read, so it follows later filter changes; filter "2" with no profile gives
     * "moments_list_<user_id>_2_".
     */
    override val key: String
        get() = "${api_name}_${user_id}_${filter}_$to_user_id"

    companion object {
        /**
         * An empty filter keeps profile keys apart from the listing filters.
         */
        fun user(id: String) = GetMomentsList(to_user_id = id, filter = "")
        const val new = "1"
        const val nearby = "2"
        const val hot = "3"
    }
}
