/*
 * Event naming an order and the user to open a chat with.
 */
package com.ixbeno.items.order

import com.belnovia.IEvent

data class ChatOrderEvent(val orderId:String,val userId:String):IEvent
