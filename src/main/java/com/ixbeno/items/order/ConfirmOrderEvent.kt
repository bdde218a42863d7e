/*
 * Event carrying the id of the order the user wants confirmed.
 */
package com.ixbeno.items.order

import com.belnovia.IEvent

data class ConfirmOrderEvent(val orderId: String) : IEvent
