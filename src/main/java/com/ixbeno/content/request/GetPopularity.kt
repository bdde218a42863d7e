package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.PopularityItem

class GetPopularity : ListRequestModel<PopularityItem>() {
    override fun responseItem() = PopularityItem::class.java
    override val api_name = "get_popularity_value"
    /**
     * Always null, so no item ever yields a mark.
     */
    override fun lastMark(data: PopularityItem): String? = null
}
