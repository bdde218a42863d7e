/*
 * Builds a consume_message request from a list of per-recipient text consumption entries.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.TextMessageCount

data class UseTextMessage(
        val consume_array:List<UseTextConsumeMessage>
):RequestModel<TextMessageCount>(){
    override val api_name: String = "consume_message"
    /**
     * The returned class must match the TextMessageCount type argument of RequestModel.
     */
    override fun response()=TextMessageCount::class.java
}
