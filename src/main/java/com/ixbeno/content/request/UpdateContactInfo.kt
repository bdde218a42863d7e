/*
 * Request "update_contact_info" sending the whole info_array list of ContactInfo entries at once,
 * with Success as its response() class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.ContactInfo
import com.ixbeno.content.response.Success

data class UpdateContactInfo(
    val info_array: List<ContactInfo>
) : RequestModel<Success>() {

    override val api_name = "update_contact_info"


    override fun response(): Class<Success> {
        return Success::class.java
    }
}
