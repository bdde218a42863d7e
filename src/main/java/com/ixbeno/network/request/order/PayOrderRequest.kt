package com.ixbeno.network.request.order

import com.ixbeno.content.request.PayOrder
import com.ixbeno.content.response.CoinNumber
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.enums.RequestErrorCatch

/**
 * Pays the order with coins; the answer holds the coin balance left.
 */
class PayOrderRequest(orderId: String) : BaseRequest<CoinNumber>(PayOrder(orderId)) {
    override val error = RequestErrorCatch.catchShowError
}
