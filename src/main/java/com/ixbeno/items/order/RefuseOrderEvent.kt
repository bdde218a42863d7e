/*
 * An IEvent holding only an order id, compared and hashed by it.
 */
package com.ixbeno.items.order

import com.belnovia.IEvent

data class RefuseOrderEvent(val orderId: String) : IEvent
