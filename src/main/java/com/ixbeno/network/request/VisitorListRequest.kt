/*
 * Fetches the visitor list through an inner request, which validates the response code, caches the
 * parsed `VisitorInfo` and passes the server's count to the `count` callback. The outer request
 * keeps only `list_infos`. After each list is emitted, a non-empty list triggers an unread-visitor
 * update using the first visitor's `interview_time`. The unread counter is cleared once that
 * update completes.
 */
package com.ixbeno.network.request

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.ixbeno.UserService
import com.ixbeno.gson
import com.ixbeno.content.CountResponse
import com.ixbeno.content.request.UpdateVisitorUnread
import com.ixbeno.content.request.VisitorList
import com.ixbeno.content.response.VisitorInfo
import com.ixbeno.content.response.VisitorUser
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.UnreadHelper

import io.reactivex.Observable

import timber.log.Timber

class VisitorListRequest(data: VisitorList = VisitorList(), val count: (String) -> Unit) : BaseListRequest<VisitorUser>(data) {
    
    private val request = object : BaseRequest<VisitorInfo>(data) {
        
        // The body is parsed twice. First it is read as `CountResponse` to get `code`, `message`
        // and `count`. Then its `data` tree is converted to the type given by `model.response()`.
        override fun deserialize(content: String): VisitorInfo {
            val response = gson.fromJson(content, CountResponse::class.java)
            // Any code other than "200" throws before the cache is written or `count` is called.
            if(response.code != "200") {
                Timber.e(response.message)
                throw ApiThrowable(response.code, response.message)
            }
            return gson.fromJson<VisitorInfo>(gson.toJsonTree(response.data), model.response())
                    .apply {
                        // The cache and the callback are updated as a side effect of parsing,
                        // before the outer request extracts the list.
                        cache?.write(gson.toJson(this))
                        count(response.count)
                    }
        }
    }
    
    /**
     * Because the outer parse goes through the inner request, every successful outer parse also
     * writes the cache and reports the count.
     */
    override fun deserialize(content: String): List<VisitorUser> = request.deserialize(content).list_infos
    
    override fun requestList(refresh: Boolean?): Observable<List<VisitorUser>> =
            super.requestList(refresh)
                    .doOnNext {
                        // For an empty list no update is sent and the unread counter is left as it
                        // is.
                        it.firstOrNull()?.run {
                            UpdateVisitorUnread(interview_time)
                                    .request()
                                    .catchError()
                                    .doOnComplete { UnreadHelper.clearVisitor() }
                                    .subscribe()
                                    .addTo(UserService.disposables)
                        }
                    }
}
