/*
 * Paged list request for new_vip_price_list, with each item read as a VipPrice and the request's
 * key set to its api_name.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.VipPrice

class GetVipList : ListRequestModel<VipPrice>() {
    /**
     * No VipPrice supplies a paging mark.
     */
    override fun lastMark(data: VipPrice): String? = null

    override fun responseItem() = VipPrice::class.java

    override val api_name = "new_vip_price_list"
    override val key = api_name
}
