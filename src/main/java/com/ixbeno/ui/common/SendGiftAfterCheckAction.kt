/*
 * Opens the gift screen for the user shown in the profile.
 */
package com.ixbeno.ui.common

import com.ixbeno.items.profile.ItemProfileAvatarViewModel

//甜品 （送礼）
internal class SendGiftAfterCheckAction(private val activity: UserProfileActivity) : () -> Unit {

    override fun invoke() {
        val avatarModel = activity.items.filterIsInstance<ItemProfileAvatarViewModel>().firstOrNull()
        avatarModel ?: return
        // The user ID comes from the avatar item. The sex flag and name come from
        // activity.model.first.
        SendGiftActivity.start(activity, avatarModel.currentModel().userId, activity.model.first.sex == "1", activity.model.first.realname)
    }

}
