/*
 * Sends the VIP block-message flag, as a string, to vip_blockmessage_switch and expects a Success
 * reply.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class VipBlockMessageSwitch(val is_open_block_message:String):RequestModel<Success>(){
    override val api_name: String
        get() = "vip_blockmessage_switch"

    override fun response(): Class<Success> {
       return Success::class.java
    }


}
