/*
 * Fetches super-like message templates, emitting the cached list first and then the network
 * result.
 */
package com.ixbeno.network.request

import com.torririx.base.util.ex.just
import com.ixbeno.content.request.GetSuperLikeMessageTemplate
import com.ixbeno.content.response.SuperLikeMessageTemplate
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

class GetSuperLikeMessageTemplateRequest :
    BaseListRequest<SuperLikeMessageTemplate>(GetSuperLikeMessageTemplate()) {

    override fun requestList(refresh: Boolean?): Observable<List<SuperLikeMessageTemplate>> {
        // Concat subscribes to the network request only after the cached emission completes, so
        // subscribers always see the cached list before fresh data.
        return Observable.concat(readListFromCache().just(), super.requestList(refresh))
    }
}
