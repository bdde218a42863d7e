package com.ixbeno.network.request.moments

import com.ixbeno.content.request.GetComments
import com.ixbeno.content.response.MomentsComment
import com.ixbeno.network.base.BaseListRequest

/**
 * The comments of one moment, paged by comment_id; MomentsDetailRequest puts them under the moment.
 */
class CommentListRequest(momentId: String) : BaseListRequest<MomentsComment>(GetComments(momentId)) {
    override val checkUser = true
}
