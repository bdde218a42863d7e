/*
 * Describes the get_filter_location request that sends country, state and city. Each one defaults
 * to the signed-in user's value when the object is built, or to an empty string when there is no
 * user or the value is null.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.FilterLocation

data class GetFilterLocation(val country:String = UserService.user?.country ?: "",val state: String = UserService.user?.state ?: "",val city: String = UserService.user?.city ?: "") : RequestModel<FilterLocation>() {

    override val api_name: String = "get_filter_location"

    override fun response(): Class<FilterLocation> = FilterLocation::class.java
}
