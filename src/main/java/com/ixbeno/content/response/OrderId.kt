/*
 * Wraps a single order_id string as its own response type.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class OrderId(val order_id: String) : BaseContent()
