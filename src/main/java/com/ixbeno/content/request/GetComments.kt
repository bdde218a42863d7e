/*
 * Describes a paged request for one moment's comments, sent as moment_comment_list with the
 * caller's user type and a default page size of 20.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.MomentsComment

data class GetComments(
    val moment_id: String,      //动态id
    val user_type: String = UserService.user?.type ?: "",
    val limit: String = "20"    //页面加载的数量
) : ListRequestModel<MomentsComment>() {
    override val api_name: String = "moment_comment_list"
    /**
     * The key includes moment_id, so two moments never share a key; for example, moment 42 gives
     * moment_comment_list_42.
     */
    override val key: String = "${api_name}_$moment_id"
    /**
     * Uses the last item's comment_id as the paging mark.
     */
    override fun lastMark(data: MomentsComment): String = data.comment_id
    override fun responseItem(): Class<MomentsComment> = MomentsComment::class.java
}
