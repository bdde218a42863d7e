/*
 * Sends purchase_data, data_signature, term_of_validity and is_renewals to android_buy_vip, with
 * VipExpiryDate as the reply class; is_renewals is "0" unless given.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.VipExpiryDate

//安卓端充值vip
data class AndroidBuyVip (var purchase_data: String,
                          var data_signature: String,
                          val term_of_validity: String,
                          val is_renewals: String = "0"
):RequestModel<VipExpiryDate>(){
    override val api_name: String
        get() = "android_buy_vip"

    override fun response(): Class<VipExpiryDate> {
        return VipExpiryDate::class.java
    }
}
