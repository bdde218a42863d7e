/*
 * An IEvent carrying one order id; instances with equal ids are equal.
 */
package com.ixbeno.items.order

import com.belnovia.IEvent

data class PayOrderEvent(val orderId: String) : IEvent
