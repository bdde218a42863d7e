/*
 * Request "unlock_visitor" for to_user_id; unlike the Success-typed requests here, its response()
 * class is CoinNumber.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CoinNumber

data class UnlockVisitor(
    val to_user_id: String
) : RequestModel<CoinNumber>() {

    override val api_name = "unlock_visitor"


    override fun response(): Class<CoinNumber> {
        return CoinNumber::class.java
    }
}
