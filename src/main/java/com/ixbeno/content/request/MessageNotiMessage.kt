/*
 * Request that sends switch_open under message_noti_switch and reads the reply as Success.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class MessageNotiMessage(
    val switch_open: String
) : RequestModel<Success>() {
    override fun response(): Class<Success> {
        return Success::class.java
    }

    override val api_name: String = "message_noti_switch"


}
