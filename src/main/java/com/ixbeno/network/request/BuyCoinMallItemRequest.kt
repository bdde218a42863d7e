/*
 * Buys a coin-mall item by goodId and applies the returned GoodCountAndCoin locally. The first
 * doOnNext updates the coin balance and, depending on type, one goods counter. The catchError
 * block then posts a failure toast. The second doOnNext posts the success toast and notifies the
 * matching PayRoute.
 */
package com.ixbeno.network.request

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.BuyCoinMallItem
import com.ixbeno.content.response.GoodCountAndCoin
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.CoinManager
import com.ixbeno.utils.MessageCountManager
import com.ixbeno.utils.TextMessagePurchased
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.pay.PayRoute
import io.reactivex.Observable

class BuyCoinMallItemRequest(goodId: String, private val type: String) : BaseRequest<GoodCountAndCoin>(BuyCoinMallItem(goodId)) {

    override fun request(): Observable<GoodCountAndCoin> {
        return super.request().loading().doOnNext {
            CoinManager.updateCoin(it.coins_count)
            // Type decides which counter takes goods_count: "1" is the message count, "2" is video
            // minutes, and "3" is the super-like count. For "1" and "2", a non-numeric count
            // becomes 0. Any other type changes only the coins.
            when (type) {
                "1" -> MessageCountManager.setMessageCount(it.goods_count.toIntOrNull() ?: 0, false)
                "2" -> MessageCountManager.setVideoMins(it.goods_count.toIntOrNull() ?: 0, false)
                "3" -> UserService.setRemainSuperLikeCount(it.goods_count)
            }
        }.catchError {
            post(ShowFailedToast(getString(R.string.purchase_failed)))
        }.doOnNext {
            // This step sits after catchError, so it runs only for values that are emitted past
            // that operator.
            post(ShowSuccessToast(getString(R.string.buy_super_like_success)))
            if (type == "1") {
                post(TextMessagePurchased)
            }
            // Type is mapped to its PayRoute, and buySuccess is called on it. Any unknown type
            // yields null, so no route is notified.
            when (type) {
                "1" -> PayRoute.CoinsTextMessage
                "2" -> PayRoute.CoinsVideoChat
                "3" -> PayRoute.CoinsSuperLike
                else -> null
            }?.buySuccess()
        }
    }

    override val error: Int = RequestErrorCatch.noCatch
}
