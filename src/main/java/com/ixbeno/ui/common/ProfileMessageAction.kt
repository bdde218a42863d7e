/*
 * Handles a tap on the profile message action. It reads the current user's send-message permission
 * and status from UserService, then either opens a verification dialog for the profile's user or
 * shows the matching permission or unlock prompt.
 */
package com.ixbeno.ui.common

import android.content.Context
import com.ixbeno.UserService
import com.ixbeno.dialog.OtherVerifyDialog
import com.ixbeno.dialog.UnlockFeatureDialog
import com.ixbeno.items.profile.ItemProfileAvatarViewModel
import com.ixbeno.utils.enums.MessagePermission
import com.ixbeno.utils.pay.PayRoute

//谈
internal class ProfileMessageAction(private val activity: UserProfileActivity) : () -> Unit {

    override fun invoke() {
        val notifyPermission = UserService.sendMessagePermission
        // Nothing happens if the activity's item list holds no avatar item.
        val avatarModel = activity.items.filterIsInstance<ItemProfileAvatarViewModel>().firstOrNull()
        avatarModel ?: return
        // The dialog is built before any checks, so it is created even on paths that never show
        // it. Its third argument negates the model's baby flag.
        val otherVerifyDialog = OtherVerifyDialog(activity as Context, avatarModel.currentModel().userId, !avatarModel.currentModel().baby, (avatarModel.currentModel().images.firstOrNull()?.second ?: ""))
        // A Forbidden permission shows its own prompt and skips every role check.
        when (notifyPermission) {
            is MessagePermission.Forbidden -> notifyPermission.show(activity, 0)
            else -> {
                if (UserService.isDaddy()) {
                    // A certified user of this role is let through even without Normal permission.
                    if (notifyPermission == MessagePermission.Normal || UserService.isCertified()) {
                        otherVerifyDialog.show()
                    } else if (UserService.isVip()) {
                        MessagePermission.VipNoCertify.show(activity, 0)
                    } else {
                        MessagePermission.NoVip.show(activity, 0)
                    }
                } else {
                    // Other roles need Normal permission, or certification plus verification or
                    // VIP. Example: certified, not verified and not VIP fails this check and
                    // reaches the unlock dialog below.
                    if (notifyPermission == MessagePermission.Normal || (UserService.isCertified() && (UserService.isVerified() || UserService.isVip()))) {
                        otherVerifyDialog.show()
                    } else if (UserService.isCertified() || UserService.isVip()) {
                        // VIP is tested first, so a VIP who fails the check above gets the
                        // VipNoCertify prompt whether or not they are certified.
                        if (UserService.isVip()) {
                            MessagePermission.VipNoCertify.show(activity, 0)
                        } else {
                            UnlockFeatureDialog(activity, true, route = PayRoute.ProfileInvite).show()
                        }
                    } else {
                        MessagePermission.NoVip.show(activity, 0)
                    }
                }
            }
        }
    }
}
