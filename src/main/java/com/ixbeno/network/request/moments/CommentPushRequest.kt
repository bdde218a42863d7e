/*
 * Loads pages of comment-push entries through the base list request. After each emitted page, it
 * tells the server the first entry's message was handled and then clears the local comment unread
 * state. Parsing goes to a second request typed for the whole CommentPush wrapper, and only its
 * list_infos is kept.
 */
package com.ixbeno.network.request.moments

import com.belnovia.addTo
import com.ixbeno.content.request.GetCommentPush
import com.ixbeno.content.request.UpdateCommentState
import com.ixbeno.content.response.CommentPush
import com.ixbeno.content.response.CommentsPushInfo
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.UnreadHelper
import com.ixbeno.utils.ex.app

import io.reactivex.Observable

class CommentPushRequest(data: GetCommentPush = GetCommentPush()) : BaseListRequest<CommentsPushInfo>(data) {

    /**
     * Used here only for its deserializer, built from the same request data.
     */
    private val request = BaseRequest<CommentPush>(data)

    override fun requestList(refresh: Boolean?): Observable<List<CommentsPushInfo>> {
        return super.requestList(refresh).doOnNext {
            it.firstOrNull()?.run {
                // Runs only when the page is non-empty. The subscription is kept in the app's
                // disposables instead of being returned, so the list result does not wait on it.
                UpdateCommentState(message_id).request().doOnNext { UnreadHelper.clearComment() }.subscribe().addTo(app.disposables)
            }
        }
    }

    override fun deserialize(content: String): List<CommentsPushInfo> {
        return request.deserialize(content).list_infos
    }
}
