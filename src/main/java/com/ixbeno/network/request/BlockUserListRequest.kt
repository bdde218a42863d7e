/*
 * Lists blocked users through GetBlockUserList, but only while UserService.user is set. Otherwise
 * requestList returns an empty Observable that completes with no items, and super.requestList is
 * never called.
 */
package com.ixbeno.network.request

import com.ixbeno.UserService
import com.ixbeno.content.request.GetBlockUserList
import com.ixbeno.content.response.BlockUser
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

class BlockUserListRequest : BaseListRequest<BlockUser>(GetBlockUserList()) {

    override fun requestList(refresh: Boolean?): Observable<List<BlockUser>> {
        UserService.user ?: return io.reactivex.Observable.empty()
        return super.requestList(refresh)
    }
}
