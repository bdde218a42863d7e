/*
 * Serves the price list from the list cache whenever it has entries, and otherwise falls back to a
 * network request.
 */
package com.ixbeno.network.request.common

import com.torririx.base.util.ex.just
import com.ixbeno.content.request.GetSuperLikePrice
import com.ixbeno.content.response.SuperLikePrice
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

object SuperLikePriceRequest : BaseListRequest<SuperLikePrice>(GetSuperLikePrice()) {
    fun getPrices(): Observable<List<SuperLikePrice>> {
        // An empty cache, and not only a missing one, triggers the no-argument requestList().
        return if (readListFromCache().isNotEmpty()) just(readListFromCache()) else requestList()
    }
}
