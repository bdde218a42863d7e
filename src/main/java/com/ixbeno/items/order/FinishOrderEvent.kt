/*
 * Event carrying the id of the order to mark as finished.
 */
package com.ixbeno.items.order

import com.belnovia.IEvent

data class FinishOrderEvent(val orderId: String) : IEvent
