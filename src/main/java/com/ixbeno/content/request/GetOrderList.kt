/*
 * Describes a paged Order list request; each order's create_time is its mark.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Order

/**
 * type is read from UserService.user on construction, or "" when there is no user.
 */
data class GetOrderList(val type: String = UserService.user?.type ?: "", val limit: String = "20") : ListRequestModel<Order>() {
    override fun responseItem() = Order::class.java
    override val api_name: String
        get() = "order_list"

    override fun lastMark(data: Order): String? = data.create_time
}
