/*
 * Holds one order record as eleven String fields, so numeric values, timestamps and status flags
 * stay unparsed.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Order(val user_id: String,
                 val order_id: String,
                 val type: String,
                 val duration: String,
                 val cost: String,
                 val avatar: String,
                 val realname: String,
                 val status: String,
                 val create_time: String,
                 val appeal_status : String,
                 val can_appeal : String) : BaseContent() {
    /**
     * Returns a new Order that changes only status and appeal_status and keeps the other nine
     * fields. The inner named-argument call resolves to the data-class copy.
     */
    fun copy(orderStatus: String, appealStatus: String) = copy(status = orderStatus, appeal_status = appealStatus)
}
