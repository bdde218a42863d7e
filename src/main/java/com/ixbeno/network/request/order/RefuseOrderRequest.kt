/*
 * Sends the RefuseOrder model for one order id through BaseRequest and expects a Success answer.
 */
package com.ixbeno.network.request.order

import com.ixbeno.content.request.RefuseOrder
import com.ixbeno.content.response.Success
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.enums.RequestErrorCatch

/**
 * The companion refuses the order.
 */
class RefuseOrderRequest(orderId: String) : BaseRequest<Success>(RefuseOrder(orderId)) {
    /**
     * Failures are handled as RequestErrorCatch.catchShowError sets.
     */
    override val error = RequestErrorCatch.catchShowError
}
