/*
 * Request that sends a target user id and a follow value as "follow_user", typed to IsFollow.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.IsFollow

data class FollowUser(val to_user_id:String,val follow:String): RequestModel<IsFollow>() {
    override val api_name: String="follow_user"
    override fun response(): Class<IsFollow> =IsFollow::class.java
}
