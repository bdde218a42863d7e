/*
 * Describes the "obtain_blacklist" list request for BlockUser items, with limit defaulting to
 * "20".
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.BlockUser

/**
 * type is read from UserService.user when the object is built, falling back to "" if no user is
 * set.
 */
data class GetBlockUserList(val limit: String = "20", val type: String = UserService.user?.type ?: "") :
    ListRequestModel<BlockUser>() {
    override val api_name: String
        get() = "obtain_blacklist"

    override fun responseItem(): Class<BlockUser> {
        return BlockUser::class.java
    }

    /**
     * Each item's add_time serves as its mark.
     */
    override fun lastMark(data: BlockUser): String {
        return data.add_time
    }
}
