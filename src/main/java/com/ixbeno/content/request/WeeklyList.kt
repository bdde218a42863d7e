/*
 * Builds a paged request for weekly list entries, with both user types set from UserService when
 * the object is built and an item's start_time as the next-page cursor.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.WeeklyUser

/**
 * The two defaults are always opposites: when isDaddy() is true, user_type is "d" and
 * want_user_type is "b", otherwise the reverse.
 */
data class WeeklyList(val user_type: String = if (UserService.isDaddy()) "d" else "b",
                      val want_user_type: String = if (UserService.isDaddy()) "b" else "d",
                      var last_sort_mark: String = "")
    : ListRequestModel<WeeklyUser>() {
    override val api_name: String = "star_weekly"

    override fun responseItem(): Class<WeeklyUser> {
        return WeeklyUser::class.java
    }

    override fun lastMark(data: WeeklyUser): String {
        return data.start_time
    }
}
