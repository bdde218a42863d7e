/*
 * Requests one user's profile by to_user_id, sending the LocationHelper coordinates read at
 * construction, and parses the reply as UserProfile.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.UserProfile
import com.ixbeno.utils.location.LocationHelper

data class GetUserDetail(
    val to_user_id: String,
    val longitude: String = LocationHelper.longitude,
    val latitude: String = LocationHelper.latitude

): RequestModel<UserProfile>() {
    override val api_name: String = "im_get_user_detail"

    override fun response(): Class<UserProfile> = UserProfile::class.java
}
