/*
 * Paged follower request: the whole reply is read as FollowMeInfo, while each listed item is a
 * FollowMeUser.
 */
package com.ixbeno.content.request

import com.ixbeno.content.IListRequestModel
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.FollowMeInfo
import com.ixbeno.content.response.FollowMeUser

data class FollowMeList(override var last_info_sort_mark: String="", val limit:String = "20"):
    RequestModel<FollowMeInfo>(),
    IListRequestModel<FollowMeUser> {
    override val api_name = "follower_list"
    override fun responseItem() = FollowMeUser::class.java
    /**
     * Each item's mark is its create_time; last_info_sort_mark starts empty and limit defaults to
     * "20".
     */
    override fun lastMark(data: FollowMeUser) = data.create_time

    override fun response(): Class<FollowMeInfo> = FollowMeInfo::class.java
}
