/*
 * List request for following_list, with items read as FollowMeUser and limit defaulting to the
 * string 20.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.FollowMeUser

data class IFollowList(val limit: String = "20") : ListRequestModel<FollowMeUser>() {
    override val api_name = "following_list"

    /**
     * Marks come from creation time, not from an id.
     */
    override fun lastMark(data: FollowMeUser) = data.create_time

    override fun responseItem() = FollowMeUser::class.java
}
