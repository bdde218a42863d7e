/*
 * Request "update_info" carrying only net_assets, sharing its api_name with UpdateEdu.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class UpdateIncome(
    val net_assets: String
) : RequestModel<Success>() {

    override val api_name = "update_info"


    override fun response(): Class<Success> {
        return Success::class.java
    }
}
