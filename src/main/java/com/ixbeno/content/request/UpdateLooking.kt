package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

/**
 * Changes only the "looking for" field of the profile.
 */
data class UpdateLooking(val looking_for: String) : RequestModel<Success>() {
    override val api_name = "update_info"
    override fun response() = Success::class.java
}
