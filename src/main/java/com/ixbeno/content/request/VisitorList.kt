/*
 * Models the paged visitor-list request. It names its endpoint and declares VisitorInfo as the
 * whole response type and VisitorUser as the per-item type. It takes the next page's cursor from
 * an item's interview_time.
 */
package com.ixbeno.content.request

import com.ixbeno.content.IListRequestModel
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.VisitorInfo
import com.ixbeno.content.response.VisitorUser

data class VisitorList(override var last_info_sort_mark: String = "",
                       val limit: String = "20")

    : RequestModel<VisitorInfo>(), IListRequestModel<VisitorUser> {
    override val api_name: String = "vistor_list"

    override fun response(): Class<VisitorInfo> {
        return VisitorInfo::class.java
    }

    override fun responseItem(): Class<VisitorUser> {
        return VisitorUser::class.java
    }

    /**
     * The next page starts after the interview_time of the item passed in, while
     * last_info_sort_mark starts empty for the first page.
     */
    override fun lastMark(data: VisitorUser): String {
        return data.interview_time
    }
}
