/*
 * Describes the "companion_chat" request about to_user_id, answered with IsInService.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.IsInService

/**
 * type defaults to the current user's type at construction, or "" when UserService.user is null.
 */
data class GetCanChat(val to_user_id: String, val type: String = UserService.user?.type ?: "") :
    RequestModel<IsInService>() {
    override fun response(): Class<IsInService> {
        return IsInService::class.java
    }

    override val api_name: String
        get() = "companion_chat"
}
