/*
 * Fetches the like-me list, whose response wraps the users in a LikeMeInfo along with a total
 * count, then marks likes as read. An inner BaseRequest parses that envelope and feeds the count
 * callback. The outer list request returns only the users. Each emitted page triggers an unread
 * reset keyed to its first entry.
 */
package com.ixbeno.network.request

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.ixbeno.UserService
import com.ixbeno.content.CountResponse
import com.ixbeno.content.request.LikeMeList
import com.ixbeno.content.request.UpdateLikeMeUnread
import com.ixbeno.content.response.LikeMeInfo
import com.ixbeno.content.response.LikeMeUser
import com.ixbeno.gson
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.UnreadHelper
import io.reactivex.Observable
import timber.log.Timber

class LikeMeListRequest(data: LikeMeList = LikeMeList(), val count: (String) -> Unit) : BaseListRequest<LikeMeUser>(data) {

    private val request = object : BaseRequest<LikeMeInfo>(data) {

        // Any code other than "200" is logged and thrown as ApiThrowable. Otherwise data is
        // re-read as model.response(), that re-serialized object (not the raw body) is cached, and
        // the count is reported before returning.
        override fun deserialize(content: String): LikeMeInfo {
            val countResponse = gson.fromJson<CountResponse>(content, CountResponse::class.java)
            if (countResponse.code != "200") {
                Timber.e(countResponse.message)
                throw ApiThrowable(countResponse.code, countResponse.message)
            }
            val result = gson.fromJson(gson.toJsonTree(countResponse.data), model.response())
            cache?.write(gson.toJson(result))
            count(countResponse.count)
            return result
        }
    }

    override fun deserialize(content: String): List<LikeMeUser> = request.deserialize(content).list_infos

    override fun requestList(refresh: Boolean?): Observable<List<LikeMeUser>> {
        return super.requestList(refresh)
                .doOnNext {
                    // An empty page sends no unread update.
                    val list = it.firstOrNull() ?: return@doOnNext
                    // The reset subscription is held in UserService.disposables, separate from
                    // this request's subscriber.
                    UpdateLikeMeUnread(list.create_time).request()
                            .catchError()
                            .subscribe {
                                UnreadHelper.clearLike()
                            }
                            .addTo(UserService.disposables)
                }
    }
}
