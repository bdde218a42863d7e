/*
 * Describes the view_contact_info request for the user in to_user_id, read back as a plain
 * BaseContent reply.
 */
package com.ixbeno.content.request

import com.ixbeno.content.BaseContent
import com.ixbeno.content.RequestModel

data class GetContactInfo(
    val to_user_id: String
) : RequestModel<BaseContent>() {
    override val api_name: String = "view_contact_info"
    override fun response(): Class<BaseContent> = BaseContent::class.java
}
