package com.ixbeno.network.request.order

import com.ixbeno.content.request.CancelOrder
import com.ixbeno.content.response.CoinNumber
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.enums.RequestErrorCatch

/**
 * The buyer cancels the order; the answer holds the coin balance after the refund.
 */
class CancelOrderRequest(orderId: String) : BaseRequest<CoinNumber>(CancelOrder(orderId)) {
    override val error = RequestErrorCatch.catchShowError
}
