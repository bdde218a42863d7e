/*
 * Dialog click handler that sends a block request for the profile's user.
 */
package com.ixbeno.ui.common

import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.ixbeno.network.request.user.BlockUserRequest

//屏蔽
internal class BlockUserAction(private val activity: UserProfileActivity) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        // The dialog argument is ignored. The subscription has no handlers, and its disposable
        // goes into activity.disposables.
        BlockUserRequest(activity.userId).request().subscribe().addTo(activity.disposables)
    }
}
