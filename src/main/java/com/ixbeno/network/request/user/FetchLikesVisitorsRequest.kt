/*
 * Produces one badge count: unread likes if there are any, otherwise unread visitors. The like
 * request runs first. A zero count, or an error from that request, falls back to the visitor
 * request. Zero results are filtered out, and each remaining result is posted as
 * LikeVisitorCountChanged.
 */
package com.ixbeno.network.request.user

import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.content.other.LikeVisitorCount
import com.ixbeno.content.request.LikeMeList
import com.ixbeno.content.request.VisitorList
import com.ixbeno.content.response.LikeMeInfo
import com.ixbeno.content.response.VisitorInfo
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.base.IRequest
import com.ixbeno.utils.LikeVisitorCountChanged
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

class FetchLikesVisitorsRequest: IRequest<LikeVisitorCount> {
    inner class FetchLikeMeCountRequest: BaseRequest<LikeMeInfo>(LikeMeList()) {
        override val error: Int = RequestErrorCatch.noCatch
    }

    inner class FetchVisitorCountRequest: BaseRequest<VisitorInfo>(VisitorList()) {
        override val error: Int = RequestErrorCatch.noCatch
    }

    override fun request(): Observable<LikeVisitorCount> {
        // Unread likes take precedence; otherwise the unread visitor count is reported
        return FetchLikeMeCountRequest().request().flatMap {
            // A non-numeric unread_count counts as 0 and sends the flow to the visitor branch.
            val count = it.unread_count.toIntOrNull() ?: 0
            return@flatMap if (count > 0) {
                just(LikeVisitorCount(like = true, count = count))
            } else {
                FetchVisitorCountRequest().request().map {
                    LikeVisitorCount(like = false, count = it.unread_count.toIntOrNull() ?: 0)
                }.catchError(false)
            }
        }.onErrorResumeNext(
            FetchVisitorCountRequest().request().map {
                LikeVisitorCount(like = false, count = it.unread_count.toIntOrNull() ?: 0)
            }.catchError(false)
        ).filter {
            // A zero count emits nothing, so no event is posted when both counts are zero.
            it.count > 0
        }.doOnNext {
            // Example: likes "0", visitors "4" posts LikeVisitorCount(like = false, count = 4).
            LikeVisitorCountChanged(it).post()
        }
    }
}
