/*
 * Requests an IM token from "get_im_token" and parses the reply as IMToken, sending force_refresh
 * as "0" unless told otherwise.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.IMToken

data class GetIMToken(
    val force_refresh: String = "0"
) : RequestModel<IMToken>() {
    override val api_name: String = "get_im_token"
    override fun response(): Class<IMToken> = IMToken::class.java
}
