/*
 * Request for like_me_list that is answered as one LikeMeInfo while also acting as a list request
 * over LikeMeUser items, marked by create_time.
 */
package com.ixbeno.content.request

import com.ixbeno.content.IListRequestModel
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.LikeMeInfo
import com.ixbeno.content.response.LikeMeUser

/**
 * The mark is a var constructor property, so equals, hashCode and copy include it, and it starts
 * empty.
 */
data class LikeMeList(override var last_info_sort_mark: String = "", val limit: String = "20")
    : RequestModel<LikeMeInfo>(), IListRequestModel<LikeMeUser> {
    override fun lastMark(data: LikeMeUser) = data.create_time

    override fun response() = LikeMeInfo::class.java

    override fun responseItem() = LikeMeUser::class.java

    override val api_name = "like_me_list"
}
