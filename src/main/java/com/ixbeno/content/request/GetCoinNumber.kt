/*
 * Describes the "user_coins_num" request, which takes no parameters and names CoinMallItem's
 * sibling CoinNumber as its response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CoinNumber

class GetCoinNumber : RequestModel<CoinNumber>() {
    override val api_name: String
        get() = "user_coins_num"

    override fun response(): Class<CoinNumber> {
        return CoinNumber::class.java

    }
}
