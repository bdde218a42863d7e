/*
 * Requests a ranking list of the given type and posts RemoveLoadingItem after each emitted page.
 * changeType sets the user types from the current user's role.
 */
package com.ixbeno.network.request.find

import com.belnovia.recyclerviewmodel.RemoveLoadingItem
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.request.RankingList
import com.ixbeno.content.response.RankingUser
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

class RankingUserListRequest(type: String) : BaseListRequest<RankingUser>(RankingList(type)) {
    override fun requestList(refresh: Boolean?): Observable<List<RankingUser>> = super.requestList(refresh)
            .doOnNext { RemoveLoadingItem.post() }

    fun changeType() {
        (model as? RankingList)?.apply {
            // Daddy users get user_type "d" and want_user_type "b"; everyone else gets the
            // reverse.
            user_type = if (UserService.isDaddy()) "d" else "b"
            want_user_type = if (UserService.isDaddy()) "b" else "d"
        }
    }
}
