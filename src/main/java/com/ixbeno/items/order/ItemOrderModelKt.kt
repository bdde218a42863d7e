/*
 * Maps an Order response onto ItemOrderModel. Its cost becomes price and realname becomes name.
 */
package com.ixbeno.items.order

import com.ixbeno.content.response.Order

fun Order.model() = ItemOrderModel(order_id, status, realname, avatar, type, duration, cost, user_id, appeal_status, create_time, can_appeal)
