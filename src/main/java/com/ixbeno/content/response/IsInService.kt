/*
 * Wraps a list of Order values, held in can_chat, extending BaseContent.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class IsInService (val can_chat: List<Order>): BaseContent()
