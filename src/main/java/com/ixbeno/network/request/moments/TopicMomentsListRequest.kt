/*
 * Loads the moments under one hashtag and hides what MomentsHelper marks as hidden. Cached lists
 * drop hidden moments entirely, while fresh pages keep them with is_deleted set. Both strip hidden
 * comments. Each fetched page stores the id of its last moment in the base request's last field.
 */
package com.ixbeno.network.request.moments

import com.ixbeno.content.request.GetTopicMoments
import com.ixbeno.content.response.Moments
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.utils.MomentsHelper
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

class TopicMomentsListRequest(hashTagId: String) : BaseListRequest<Moments>(GetTopicMoments(hashTagId)) {

    override val checkUser = true

    override var error = RequestErrorCatch.catchShowError

    override fun readListFromCache(): List<Moments> {
        val hideMoments = MomentsHelper.hideMoments
        val hideMomentsComments = MomentsHelper.hideMomentsComments
        return super.readListFromCache()
            .filter { !hideMoments.contains(it.moment_id) }
            .filter { !hideMoments.contains(it.moment_id) }
            .map { momentsBlocks ->
                momentsBlocks.final_comments = momentsBlocks.final_comments.filter { comment -> !hideMomentsComments.contains(comment.comment_id) }
                momentsBlocks
            }
    }

    override fun requestList(refresh: Boolean?): Observable<List<Moments>> {
        // The hidden sets are read when requestList is called, not when the response arrives, so
        // ids hidden in between do not affect that page.
        val hideMoments = MomentsHelper.hideMoments
        val hideMomentsComments = MomentsHelper.hideMomentsComments
        return super.requestList(refresh)
            .doOnNext {
                // This runs before the map below, and an empty page leaves last unchanged because
                // lastOrNull gives null.
                it.lastOrNull()?.let { moments -> last = moments.moment_id }
            }
            .map {
                it.map { momentsBlocks ->
                    momentsBlocks.final_comments = momentsBlocks.final_comments.filter { comment -> !hideMomentsComments.contains(comment.comment_id) }
                    momentsBlocks.is_deleted = hideMoments.contains(momentsBlocks.moment_id)
                    momentsBlocks
                }
            }
    }
}
