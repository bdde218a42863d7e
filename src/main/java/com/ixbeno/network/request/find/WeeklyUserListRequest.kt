/*
 * Pages WeeklyUser lists by storing the last item's start_time as the sort mark on the shared
 * WeeklyList request.
 */
package com.ixbeno.network.request.find

import com.ixbeno.content.request.WeeklyList
import com.ixbeno.content.response.WeeklyUser
import com.ixbeno.network.base.BaseListRequest

class WeeklyUserListRequest(private val request: WeeklyList = WeeklyList()) :
    BaseListRequest<WeeklyUser>(request) {

    override fun generateLast(data: WeeklyUser): String? {
        // The mark is set before delegating so the next page request carries it. clearLast resets
        // it to empty.
        request.last_sort_mark = data.start_time
        return super.generateLast(data)
    }

    override fun clearLast() {
        request.last_sort_mark = ""
        super.clearLast()
    }
}
