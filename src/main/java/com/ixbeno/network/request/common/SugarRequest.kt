/*
 * Fetches the list through BaseListRequest, reorders it ascending by equal_to_coin_num, and routes
 * errors through catchError(false) before subscribers see the result.
 */
package com.ixbeno.network.request.common

import com.torririx.base.util.ex.catchError
import com.ixbeno.content.request.GetSugarInfo
import com.ixbeno.content.response.Sugar
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

object SugarRequest : BaseListRequest<Sugar>(GetSugarInfo()) {
    override fun requestList(refresh: Boolean?): Observable<List<Sugar>> = super
            .requestList(refresh)
            .map {
                // A value that does not parse as an Int ranks as 0, so "" sorts with "0" and ahead
                // of "5". The sort is stable, so ties keep the server's order.
                it.sortedWith(Comparator { a, b ->
                    (a.equal_to_coin_num.toIntOrNull() ?: 0) compareTo (b.equal_to_coin_num.toIntOrNull() ?: 0)
                })
            }
            .catchError(false)
            .doOnNext { }
}
