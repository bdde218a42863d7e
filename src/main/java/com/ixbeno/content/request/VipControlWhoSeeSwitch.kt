/*
 * Sends the VIP flag that controls who can see the user, as a string, to its switch call and
 * expects a Success reply.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class VipControlWhoSeeSwitch(val is_open_control_who_see_you:String):RequestModel<Success>(){
    override val api_name: String
        get() = "vip_control_woh_see_switch"

    override fun response(): Class<Success> {
        return Success::class.java
    }


}
