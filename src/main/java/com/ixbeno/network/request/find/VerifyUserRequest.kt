/*
 * Loads UserInfo lists from GetUsers.verify and flags a user as deleted when its user_id already
 * appeared in an earlier emission.
 */
package com.ixbeno.network.request.find

import com.ixbeno.UserService
import com.ixbeno.content.request.GetUsers
import com.ixbeno.content.response.UserInfo
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

class VerifyUserRequest(isTime: Boolean, private val action: (() -> Unit)? = null) :
    BaseListRequest<UserInfo>(GetUsers.verify(isTime)) {

    override var error: Int = RequestErrorCatch.catchShowError
    override val checkUser: Boolean
        get() = true

    private var count = 0

    private val list = mutableSetOf<String>()

    override fun requestList(refresh: Boolean?): Observable<List<UserInfo>> {
        // The flag is set before doOnNext records this emission's ids. A user seen on page one and
        // returned again on page two is therefore flagged only on page two.
        return super.requestList(refresh).map { list -> list.map { it.is_deleted = this.list.contains(it.user_id);it } }
            .doOnNext {
                list.addAll(it.map { i -> i.user_id })
                count++
            }
    }

    fun changeFilter() {
        (model as? GetUsers)?.initFilter()
    }

    /**
     * Resets count and copies the current user's type, or an empty string, onto the GetUsers
     * model.
     */
    fun updateType() {
        count = 0
        (model as? GetUsers)?.type = UserService.user?.type.orEmpty()
    }

    override fun clearLast() {
        super.clearLast()
        // Also forgets the seen ids, so a fresh load flags nobody.
        list.clear()
    }
}
