/*
 * Request sent under ranking_list for a list whose items are parsed as RankingUser.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.RankingUser

/**
 * With the defaults, both user types are fixed when the object is built: if UserService.isDaddy()
 * is true, user_type is "d" and want_user_type is "b", otherwise the two are swapped.
 */
data class RankingList(
    val ranking_type: String,
    var user_type: String = if (UserService.isDaddy()) "d" else "b",
    var want_user_type: String = if (UserService.isDaddy()) "b" else "d"
) : ListRequestModel<RankingUser>() {
    override fun responseItem(): Class<RankingUser> = RankingUser::class.java

    // The ranking list carries no paging mark
    override fun lastMark(data: RankingUser): Nothing? =
        null

    override val api_name = "ranking_list"
}
