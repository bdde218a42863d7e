/*
 * Carries two String status flags in a BaseContent data class.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class BlockMessageStatus(
    val blockmessage_is_open:String,
    val being_liked:String) : BaseContent()
