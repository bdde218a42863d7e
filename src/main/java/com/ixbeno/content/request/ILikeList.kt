/*
 * List request for i_like_list, with items read as LikeMeUser and limit defaulting to the string
 * 20.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.LikeMeUser

data class ILikeList(val limit: String = "20") : ListRequestModel<LikeMeUser>() {
    /**
     * Marks come from creation time, not from an id.
     */
    override fun lastMark(data: LikeMeUser) = data.create_time

    override fun responseItem() = LikeMeUser::class.java

    override val api_name = "i_like_list"
}
