/*
 * Holds a total count, an unread count and the listed FollowMeUser entries.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class FollowMeInfo(
        val count: String,
        val unread_count: String,
        val list : List<FollowMeUser>) : BaseContent()
