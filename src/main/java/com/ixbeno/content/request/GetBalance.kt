/*
 * Describes the "avaliable_balance" request, which takes no parameters and names Balance as its
 * response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Balance

class GetBalance : RequestModel<Balance>() {
    override val api_name: String
        get() = "avaliable_balance"

    override fun response(): Class<Balance> {
        return Balance::class.java
    }
}
