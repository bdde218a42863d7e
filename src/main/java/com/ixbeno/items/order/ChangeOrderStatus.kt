/*
 * Mutation setting an order's status. The appeal value is "0" when the caller leaves it out.
 */
package com.ixbeno.items.order

import com.belnovia.IMutation

data class ChangeOrderStatus(val status:String,val orderId: String, val appeal: String = "0") : IMutation
