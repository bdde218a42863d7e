/*
 * Pairs an unread count, kept as a String, with a non-null list of CommentsPushInfo.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class CommentPush(
        val unread_count: String, //未读消息数量
        val list_infos: List<CommentsPushInfo>
) : BaseContent()
