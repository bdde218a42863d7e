/*
 * Requests a page of SugarTalks entries, with limit defaulting to 20 items per call.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.SugarTalksItem

data class SugarTalksList(val limit: String = "20") : ListRequestModel<SugarTalksItem>() {
    override val api_name: String = "sudytalks_list"
    /**
     * Each item's sort_time is the paging mark for fetching the next page.
     */
    override fun lastMark(data: SugarTalksItem): String = data.sort_time
    override fun responseItem(): Class<SugarTalksItem> = SugarTalksItem::class.java
}
