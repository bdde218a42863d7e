package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.UserDetail
import com.ixbeno.utils.location.LocationHelper

/**
 * Requests one user's detail along with the caller's type and location, reading the reply as
 * UserDetail.
 */
data class GetSudyDetail(
    val to_user_id: String,
    val type: String = UserService.user?.type ?: "",
    val longitude: String = LocationHelper.longitude,
    val latitude: String = LocationHelper.latitude,
    val is_trace_visit: String = if (UserService.isVip() && UserService.prefs?.getBoolean("Traceless") == true) "1" else "0",
) : RequestModel<UserDetail>() {
    override val api_name: String = "sudy_detail"

    override fun response(): Class<UserDetail> = UserDetail::class.java
}
