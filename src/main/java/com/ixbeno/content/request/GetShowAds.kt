/*
 * Builds the get_show_ads request; its reply is read as ShowAds.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.ShowAds
import com.ixbeno.countryCode

/**
 * Defaults are evaluated per instance, so with no signed-in user type becomes empty and gender
 * falls back to "1".
 */
data class GetShowAds(
    val app: String = "sudy",
    val type: String = UserService.user?.type ?: "",
    val gender: String = UserService.user?.sex ?: "1",
    val country: String = countryCode
) : RequestModel<ShowAds>() {
    override val api_name: String = "get_show_ads"

    override fun response(): Class<ShowAds> = ShowAds::class.java
}
