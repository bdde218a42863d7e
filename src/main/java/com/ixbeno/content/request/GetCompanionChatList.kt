/*
 * Describes the companion_chat_list request, whose items are read as Order and whose type defaults
 * to the user's type or an empty string.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Order

data class GetCompanionChatList(
    val type: String = UserService.user?.type ?: ""
) : ListRequestModel<Order>() {
    override val api_name: String = "companion_chat_list"
    /**
     * Returns null, so items supply no paging mark.
     */
    override fun lastMark(data: Order): String? = null
    override fun responseItem(): Class<Order> = Order::class.java
}
