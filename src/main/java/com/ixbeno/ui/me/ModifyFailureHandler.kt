package com.ixbeno.ui.me

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R

/**
 * On any failure, posts a failure toast and resets dateSwitch; the throwable is ignored.
 */
class ModifyFailureHandler(private val activity: EditProfileActivity):(Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        ShowFailedToast(getString(R.string.modify_failed)).post()
        // Restore the switch to the state stored in the user details
        activity.binding.dateSwitch.isChecked = activity.userDetail.regist_date.isNotEmpty()
    }
}
