package com.ixbeno.network.request.moments

import com.ixbeno.content.request.GetMomentsList
import com.ixbeno.content.response.Moments
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

/**
 * The moments of one user (profile feed), paged by moment_id. As in TopicMomentsListRequest, the cache drops the
 * moments hidden on this device, while network pages keep them flagged is_deleted; hidden comments are dropped.
 */
class UserMomentsListRequest(userId: String) : BaseListRequest<Moments>(GetMomentsList.user(userId)) {

    override val checkUser = true

    override var error = RequestErrorCatch.catchShowError

    override fun readListFromCache(): List<Moments> = super.readListFromCache().filter { it.moment_id !in MomentsHelper.hideMoments }
            .onEach { hideComments(it) }

    override fun requestList(refresh: Boolean?): Observable<List<Moments>> = super.requestList(refresh).map {
        val hideMoments = MomentsHelper.hideMoments
        it.onEach { moments ->
            hideComments(moments)
            moments.is_deleted = moments.moment_id in hideMoments
        }
    }

    private fun hideComments(moments: Moments) {
        val hideMomentsComments = MomentsHelper.hideMomentsComments
        moments.final_comments = moments.final_comments.filter { it.comment_id !in hideMomentsComments }
    }
}
