/*
 * Describes the "comments_push_info" request, which is both a RequestModel answered with
 * CommentPush and an IListRequestModel whose items are CommentsPushInfo; it holds its own mark
 * field because it does not extend ListRequestModel.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.IListRequestModel
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CommentPush
import com.ixbeno.content.response.CommentsPushInfo

data class GetCommentPush(val limit: String = "20", val type: String = UserService.user?.type ?: "") :
    RequestModel<CommentPush>(),
    IListRequestModel<CommentsPushInfo> {
    override val api_name: String
        get() = "comments_push_info"

    /**
     * Starts empty; being a var, it can be updated with the value lastMark returns.
     */
    override var last_info_sort_mark: String = ""
    override fun response(): Class<CommentPush> {
        return CommentPush::class.java
    }

    override fun responseItem(): Class<CommentsPushInfo> {
        return CommentsPushInfo::class.java
    }

    /**
     * Each item's message_id is its mark.
     */
    override fun lastMark(data: CommentsPushInfo): String {
        return data.message_id
    }
}
