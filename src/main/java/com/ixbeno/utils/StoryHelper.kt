/*
 * Decides whether the current user may post a story and shows a failure toast when not.
 * Certification is checked first. After that, a ban counter from the user state and one from
 * DeviceRequest must both be zero or lower.
 */
package com.ixbeno.utils

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.network.request.user.DeviceRequest
import kotlin.math.max

object StoryHelper {

    fun postStory(): Boolean {
        if (!UserService.isCertified()) {
            ShowFailedToast(getString(R.string.profile_story)).post()
            return false
        }
        UserService.state?.let {
            // Whichever counter is higher decides the outcome. For example, a state value of 0 and
            // a device value of 3 gives 3, which blocks posting.
            if (max(it.storyForbidden(), DeviceRequest.storyForbidden) > 0) {
                ShowFailedToast(getString(R.string.banned_story)).post()
                return false
            }
        } ?: run {
            // With no state loaded, only the device counter is checked.
            if (DeviceRequest.storyForbidden > 0) {
                ShowFailedToast(getString(R.string.banned_story)).post()
                return false
            }
        }
        return true
    }

}
