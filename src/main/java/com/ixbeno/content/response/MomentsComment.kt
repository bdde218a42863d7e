/*
 * Describes one comment on a moment, with its writer, the addressed user and anonymity flags.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Only the addressed user's name and avatar may be null. is_deleted is a var constructor property
 * that defaults to false, so changing it alters equals and hashCode.
 */
data class MomentsComment(
    val comment_id: String,

    val begins_user_id: String,
    val begins_user_name: String,
    val begins_user_is_anonymous: String,
    val writer_is_anonymous: String,
    val begins_user_avatar: String,

    val to_user_id: String,
    val to_user_name: String?,
    val to_user_is_anonymous: String,
    val to_user_avatar: String?,

    val comment_content: String,
    val create_time: String,
    override var is_deleted: Boolean = false
) : BaseContent(), DeletedContent
