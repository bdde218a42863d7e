/*
 * Sends a visitor unlock request and, on each response, broadcasts the unlock, shows a success
 * toast and passes on the returned coin count.
 */
package com.ixbeno.network.request

import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.content.request.UnlockVisitor
import com.ixbeno.content.response.CoinNumber
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.CoinManager
import io.reactivex.Observable

class UnlockVisitorRequest(val toUserId: String) : BaseRequest<CoinNumber>(UnlockVisitor(toUserId)) {
    override fun request(): Observable<CoinNumber> {
        return super.request().doOnNext {
            post(com.ixbeno.utils.UnlockVisitor(toUserId))
            post(ShowSuccessToast(R.string.buy_super_like_success.getString()))
            // Hands the server-reported coins_count to CoinManager after both events are posted.
            CoinManager.updateCoin(it.coins_count)
        }
    }
}
