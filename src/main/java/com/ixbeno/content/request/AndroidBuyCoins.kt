/*
 * Sends purchase_data, data_signature and price_id to android_buy_coins, with CoinNumber as the
 * reply class; price_id is fixed, the others reassignable.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CoinNumber

//安卓充值币
data class AndroidBuyCoins(var purchase_data: String,
                           var data_signature: String,
                           val price_id: String
) :RequestModel<CoinNumber>(){
    override val api_name: String
        get() = "android_buy_coins"

    override fun response(): Class<CoinNumber> {
        return CoinNumber::class.java
    }

}
