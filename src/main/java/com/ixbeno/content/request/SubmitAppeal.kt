/*
 * Sends submit_cancel_order with an order id and a reason, expecting Success back.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class SubmitAppeal(val order_id:String,val reason:String):RequestModel<Success>() {
    override val api_name: String = "submit_cancel_order"

    override fun response(): Class<Success> {
        return Success::class.java
    }

}
