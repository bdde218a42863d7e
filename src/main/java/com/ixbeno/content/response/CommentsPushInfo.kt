/*
 * Holds one comment message about a user's moment as a data class extending BaseContent, keeping
 * every field, flags included, as a String.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * The read, deleted, anonymous and video flags are Strings, so they must be compared as text; data
 * class equality and copy cover all sixteen fields.
 */
data class CommentsPushInfo(
    val message_id: String,
    val target_user_name: String,
    val target_user_avatar: String,
    val target_user_is_anonymous: String,
    val target_user_id: String,
    val target_moment_id: String,

    val target_moment_image: String,
    val target_comment_id: String,
    val target_comment_content: String,
    val target_moment_is_deleted: String,
    val target_comment_is_deleted: String,
    val is_readed: String,
    val msg_type: String,

    val target_user_anonymous_name: String,
    val target_user_anonymous_avatar: String,

    //0-图文1-视频
    val target_moment_is_video: String
) : BaseContent()
