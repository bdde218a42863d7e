/*
 * Requests get_optional_info with no parameters of its own and parses the reply as
 * UserOptionalInfo.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.UserOptionalInfo

class GetUserOptionalInfo: RequestModel<UserOptionalInfo>() {
    override val api_name: String = "get_optional_info"
    override fun response(): Class<UserOptionalInfo> = UserOptionalInfo::class.java
}
