/*
 * Pages premium users and flags as is_deleted any user whose id already appeared in an earlier
 * page. Seen ids accumulate until clearLast. updateType resets count and copies the current user's
 * type into the model.
 */
package com.ixbeno.network.request.find

import com.ixbeno.UserService
import com.ixbeno.content.request.GetUsers
import com.ixbeno.content.response.UserInfo
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

class PremiumUserRequest(isTime: Boolean, private val action: (() -> Unit)? = null) : BaseListRequest<UserInfo>(GetUsers.premium(isTime)) {
    private var count = 0
    override var error: Int = RequestErrorCatch.catchShowError

    override val checkUser = true

    /**
     * Holds the ids from every emitted page since the last clearLast.
     */
    private val list = mutableSetOf<String>()

    override fun requestList(refresh: Boolean?): Observable<List<UserInfo>> {
        return super.requestList(refresh)
                .map {
                    it.map { user ->
                        user.is_deleted = list.contains(user.user_id)
                        user
                    }
                }
                .doOnNext {
                    list += it.map { it.user_id }
                    // count rises once per emitted page and is reset only by updateType.
                    count++
                }
    }

    fun changeFilter() {
        (model as? GetUsers)?.initFilter()
    }

    fun updateType() {
        count = 0
        (model as? GetUsers)?.type = UserService.user?.type ?: ""
    }

    override fun clearLast() {
        super.clearLast()
        list.clear()
    }
}
