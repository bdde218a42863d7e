/*
 * Sends submit_withdraw with count, account, bank_name and user_name, all as strings, expecting
 * Success back.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class SubmitWithdraw(val count:String,val account:String,val bank_name:String,val user_name:String):RequestModel<Success>() {
    override val api_name: String = "submit_withdraw"

    override fun response(): Class<Success> {
        return Success::class.java
    }

}
