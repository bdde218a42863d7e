/*
 * Builds the send_sugar request naming the recipient user and the sugar to send, with
 * SendSugarResult as its typed result.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.SendSugarResult

data class SendSugar(val to_user_id:String,val sugar_id:String):RequestModel<SendSugarResult>(){
    override val api_name: String = "send_sugar"

    override fun response(): Class<SendSugarResult> {
        return SendSugarResult::class.java
    }

}
