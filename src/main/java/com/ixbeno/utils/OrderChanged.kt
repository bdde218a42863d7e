/*
 * Carries a user id together with that user's list of orders.
 */
package com.ixbeno.utils

import com.ixbeno.content.response.Order

data class OrderChanged(val userId: String, val orders: List<Order>)
