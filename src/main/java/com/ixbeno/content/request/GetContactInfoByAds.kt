/*
 * Describes the view_contact_info_ads request for the user in to_user_id, whose reply is read as a
 * Success object.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class GetContactInfoByAds(
    val to_user_id: String
) : RequestModel<Success>() {
    override val api_name: String = "view_contact_info_ads"
    override fun response(): Class<Success> = Success::class.java
}
