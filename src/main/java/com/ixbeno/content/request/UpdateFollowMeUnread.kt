/*
 * Request "clear_follower_list_unread" carrying following_time as a String, with Success as its
 * response() class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class UpdateFollowMeUnread(
    val following_time:String
) : RequestModel<Success>() {

    override val api_name = "clear_follower_list_unread"


    override fun response(): Class<Success> {
        return Success::class.java
    }

}
