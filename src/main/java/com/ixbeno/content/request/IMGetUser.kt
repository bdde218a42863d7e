/*
 * Request for im_get_user that names the target by to_user_id and is answered with an IMUserInfo.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.IMUserInfo

data class IMGetUser(val to_user_id: String) : RequestModel<IMUserInfo>() {
    override fun response() = IMUserInfo::class.java

    override val api_name = "im_get_user"
}
