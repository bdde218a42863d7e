/*
 * Event carrying the id of the order the user wants cancelled.
 */
package com.ixbeno.items.order

import com.belnovia.IEvent

data class CancelOrderEvent(val orderId: String) : IEvent
