/*
 * Builds the display model for one moments notification row from a comment-push record. Flag
 * fields arrive as strings and count as true only when exactly "1". An anonymous target user's
 * anonymous avatar and name replace the real ones.
 */
package com.ixbeno.items.moments

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.CommentsPushInfo

class ItemMomentsNewsViewModel(model: CommentsPushInfo) : RecyclerItemViewModel<ItemMomentsNewsModel>() {

    override val initModel = ItemMomentsNewsModel(
        userId = model.target_user_id,
        isAnonymous = if (model.target_user_is_anonymous == "1") true else false,
        avatar = if (model.target_user_is_anonymous == "1") model.target_user_anonymous_avatar else model.target_user_avatar,
        name = if (model.target_user_is_anonymous == "1") model.target_user_anonymous_name else model.target_user_name,
        momentId = model.target_moment_id,
        content = if (model.msg_type == "2") getString(R.string.i_like_your_moment) else if (model.target_comment_is_deleted == "1") getString(R.string.comment_deleted) else model.target_comment_content,
        isDeleted = if (model.target_comment_is_deleted == "1") true else false,
        image = model.target_moment_image,
        isVideo = if (model.target_moment_is_video == "1") true else false)

}
