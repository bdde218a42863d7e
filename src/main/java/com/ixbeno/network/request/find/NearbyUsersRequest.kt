/*
 * Pages nearby users through BaseListRequest, starting from GetUsers.nearby(false), with
 * catchShowError handling and user checking enabled.
 */
package com.ixbeno.network.request.find

import com.ixbeno.content.request.GetUsers
import com.ixbeno.content.response.UserInfo
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

class NearbyUsersRequest : BaseListRequest<UserInfo>(GetUsers.nearby(false)) {

    override var error: Int = RequestErrorCatch.catchShowError

    override val checkUser = true

    override fun requestList(refresh: Boolean?): Observable<List<UserInfo>> {
        // On the first page, when last is null, order_type is reset to "nearby" before delegating.
        if (last == null) (model as GetUsers).order_type = "nearby"
        return super.requestList(refresh)
    }

    fun changeFilter() {
        (model as? GetUsers)?.initFilter()
    }
}
