/*
 * Opens a private chat with the profile's user.
 */
package com.ixbeno.ui.common

import com.ixbeno.utils.rong.IMUtil

//私聊
internal class StartPrivateChatAction(private val activity: UserProfileActivity) : () -> Unit {

    override fun invoke() {
        // Passes the realname from activity.model.first as the chat's title.
        IMUtil.startPrivate(activity, activity.userId, activity.model.first.realname)
    }
}
