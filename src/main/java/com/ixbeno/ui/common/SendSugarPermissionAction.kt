/*
 * Checks the gift-sending permission, then continues to the gift screen.
 */
package com.ixbeno.ui.common

import com.ixbeno.UserService
import com.ixbeno.utils.MessageOrder

//送甜条件
internal class SendSugarPermissionAction(private val activity: UserProfileActivity) : () -> Unit {

    override fun invoke() {
        val permission = UserService.sendSugarPermission
        // MessageOrder is built from the permission and its allow flag, with an empty list and
        // false.
        val order = MessageOrder(permission.allow, permission, emptyList(), false)
        // Code 2 pairs with the follow-up action that opens the gift screen.
        activity.goTo(order, 2, SendGiftAfterCheckAction(activity))
    }
}
