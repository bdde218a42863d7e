/*
 * Pairs an unread count String with a list of VisitorUser entries.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class VisitorInfo(val unread_count: String, val list_infos: List<VisitorUser>) : BaseContent()
