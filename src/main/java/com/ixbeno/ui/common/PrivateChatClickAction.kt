/*
 * Click handler that routes a private-chat request through the activity's goTo.
 */
package com.ixbeno.ui.common

import com.ixbeno.utils.MessageManager

internal class PrivateChatClickAction(private val activity: UserProfileActivity) : () -> Unit {

    override fun invoke() {
        // The permission result for this user is passed with code 1, and StartPrivateChatAction is
        // the follow-up action.
        activity.goTo(MessageManager.checkAllPermission(activity.userId, FalsePermissionCheck), 1, StartPrivateChatAction(activity))
    }
}
