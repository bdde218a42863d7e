/*
 * Defines a shared user shape whose isDaddy defaults to UserType.isDaddy(type) and is recomputed
 * on every access.
 */
package com.ixbeno.content.response

import com.ixbeno.utils.enums.UserType

interface SimpleUser {
    val user_id : String
    val realname: String
    val avatar: String
    val type : String
    val isDaddy: Boolean
        get() = UserType.isDaddy(type)
}
