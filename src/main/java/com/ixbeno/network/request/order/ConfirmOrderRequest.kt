/*
 * Sends the ConfirmOrder model for one order id through BaseRequest and expects a Success answer.
 */
package com.ixbeno.network.request.order

import com.ixbeno.content.request.ConfirmOrder
import com.ixbeno.content.response.Success
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.enums.RequestErrorCatch

/**
 * The companion accepts the order.
 */
class ConfirmOrderRequest(orderId: String) : BaseRequest<Success>(ConfirmOrder(orderId)) {
    /**
     * Failures are handled as RequestErrorCatch.catchShowError sets.
     */
    override val error = RequestErrorCatch.catchShowError
}
