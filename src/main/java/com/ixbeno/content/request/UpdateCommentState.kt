/*
 * Request "update_read_state" carrying last_readed_id as text, with Success as its response()
 * class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class UpdateCommentState(
    val last_readed_id: String
) : RequestModel<Success>() {

    override val api_name = "update_read_state"


    override fun response(): Class<Success> {
        return Success::class.java
    }

}
