/*
 * Describes the service_list request with no fields, whose reply items are read as CompanionPrice.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.CompanionPrice

class GetCompanionPrices : ListRequestModel<CompanionPrice>() {
    override val api_name: String = "service_list"
    /**
     * The Nothing? return type allows only null, so no item ever gives a paging mark.
     */
    override fun lastMark(data: CompanionPrice): Nothing? = null
    override fun responseItem(): Class<CompanionPrice> = CompanionPrice::class.java
}
