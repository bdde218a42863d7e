package com.ixbeno.utils

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.BaseContent
import com.ixbeno.content.request.FollowMeList
import com.ixbeno.content.request.GetCommentPush
import com.ixbeno.content.request.LikeMeList
import com.ixbeno.content.request.VisitorList
import com.ixbeno.content.response.CommentPush
import com.ixbeno.content.response.FollowMeInfo
import com.ixbeno.content.response.LikeMeInfo
import com.ixbeno.content.response.VisitorInfo
import com.ixbeno.network.base.BaseRequest
import io.rong.imkit.RongIM

/**
 * The red-dot counters: unread chat messages (from the IM client) and the unread likes, follows,
 * visitors and moment comments (from the first page of each list). Each change posts its
 * *UnreadUpdated event; the screens read the counts here.
 */
object UnreadHelper {

    /** One red dot: its count, and the event posted whenever the count is set. */
    class Counter internal constructor(private val updated: Any) {
        var count = 0
            private set

        internal fun set(count: Int) {
            this.count = count
            updated.post()
        }
    }

    val message = Counter(MessageUnreadUpdated)
    val like = Counter(LikeUnreadUpdated)
    val follow = Counter(FollowUnreadUpdated)
    val visitor = Counter(VisitorUnreadUpdated)
    val comment = Counter(CommentUnreadUpdated)

    val total get() = listOf(message, like, follow, visitor, comment).sumOf { it.count }

    /** Asks the server for every count, and the IM client for the messages. */
    fun update() {
        updateMessage()
        count(BaseRequest<LikeMeInfo>(LikeMeList()), like) { it.unread_count }
        count(BaseRequest<FollowMeInfo>(FollowMeList()), follow) { it.unread_count }
        count(BaseRequest<VisitorInfo>(VisitorList()), visitor) { it.unread_count }
        count(BaseRequest<CommentPush>(GetCommentPush()), comment) { it.unread_count }
    }

    private fun <T : BaseContent> count(request: BaseRequest<T>, counter: Counter, unread: (T) -> String) {
        request.request().catchError(false)
            .subscribe { counter.set(unread(it).toIntOrNull() ?: 0) }.addTo(UserService.disposables)
    }

    fun updateMessage() = message.set(RongIM.getInstance().totalUnreadCount)

    /** On logout: every dot goes out. */
    fun clear() = listOf(message, like, follow, visitor, comment).forEach { it.set(0) }

    fun clearLike() = like.set(0)

    fun clearFollow() = follow.set(0)

    fun clearVisitor() = visitor.set(0)

    fun clearComment() = comment.set(0)
}
