/*
 * Submits a comment on a moment, addressed to the given user. On success it broadcasts a
 * CommentAdded event and marks task "10" complete.
 */
package com.ixbeno.network.request.moments

import com.torririx.base.util.ex.post
import com.ixbeno.content.request.SubmitComment
import com.ixbeno.content.response.MomentsComment
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.TaskListRequest
import com.ixbeno.utils.CommentAdded
import com.ixbeno.utils.enums.RequestErrorCatch

import io.reactivex.Observable

class CommentRequest(private val momentsId: String, content: String, toUserId: String) : BaseRequest<MomentsComment>(SubmitComment(momentsId, toUserId, content)) {

    override val error = RequestErrorCatch.catchShowError

    override val checkUser = true

    override fun request(): Observable<MomentsComment> {
        // Both side effects run for each emitted comment, in order: the event first, then the task
        // completion. Neither runs if the request errors.
        return super.request().doOnNext { CommentAdded(momentsId, it).post() }.doOnNext { TaskListRequest.complete("10") }
    }
}
