/*
 * Describes a request with no fields whose get_companion_info reply is read as one CompanionInfo
 * object.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CompanionInfo

class GetCompanionInfo : RequestModel<CompanionInfo>() {
    override val api_name: String = "get_companion_info"
    override fun response(): Class<CompanionInfo> = CompanionInfo::class.java
}
