/*
 * Loads FollowMeUser entries and reports a total count through the count callback. An inner
 * BaseRequest does the parsing: it checks the code, converts data to FollowMeInfo, caches it and
 * calls count. The outer deserialize then returns only that object's list. When a list arrives,
 * the first user's create_time is sent through UpdateFollowMeUnread, and UnreadHelper.clearFollow
 * runs on success.
 */
package com.ixbeno.network.request

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.ixbeno.UserService
import com.ixbeno.content.CountResponse
import com.ixbeno.content.request.FollowMeList
import com.ixbeno.content.request.UpdateFollowMeUnread
import com.ixbeno.content.response.FollowMeInfo
import com.ixbeno.content.response.FollowMeUser
import com.ixbeno.gson
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.UnreadHelper
import io.reactivex.Observable
import timber.log.Timber

class FollowMeListRequest(data: FollowMeList = FollowMeList(), val count: (String) -> Unit) :
    BaseListRequest<FollowMeUser>(data) {

    /**
     * Built on the same data object as the outer request, so its model and cache belong to that
     * request too.
     */
    private val request = object : BaseRequest<FollowMeInfo>(data) {
        override fun deserialize(content: String): FollowMeInfo {
            val response = gson.fromJson(content, CountResponse::class.java)
            // Any code other than "200" logs the message and throws ApiThrowable, so neither the
            // cache write nor the count callback happens.
            if (response.code != "200") {
                Timber.e(response.message)
                throw ApiThrowable(response.code, response.message)
            }
            // The untyped data field is turned into a JsonTree and then parsed into the type named
            // by model.response().
            val data = gson.fromJson(gson.toJsonTree(response.data), model.response())
            cache?.write(gson.toJson(data))
            // The callback fires on every successful parse, before the list is emitted to
            // subscribers.
            count(response.count)

            return data
        }
    }

    override fun requestList(refresh: Boolean?): Observable<List<FollowMeUser>> {
        return super.requestList(refresh).doOnNext {
            // Only a non-empty list triggers the unread update. Errors from that call pass through
            // catchError, and the subscription is added to UserService.disposables.
            it.firstOrNull()?.let { user ->
                UpdateFollowMeUnread(user.create_time)
                    .request()
                    .catchError()
                    .subscribe { UnreadHelper.clearFollow() }.addTo(UserService.disposables)
            }
        }
    }

    override fun deserialize(content: String): List<FollowMeUser> {
        return request.deserialize(content).list
    }
}
