/*
 * Applies a picked orientation. It derives a sex filter code from the label and, when the field
 * text differs, shows the label, sends ChangeSexFilter, posts RefreshStory and then stores the
 * code in UserService.
 */
package com.ixbeno.ui.me

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.ChangeSexFilter
import com.ixbeno.utils.RefreshStory
import com.ixbeno.utils.ex.loading

class PopListOrientation(private val activity: EditProfileActivity) : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        // The code follows the label's position in orientation_arr. Position 0 gives "2" for a
        // male user and "3" otherwise, and position 2 gives "1". Any other result, including -1
        // for an unknown label, gives the reverse of position 0.
        val sex = when (getStringArr(R.array.orientation_arr).indexOf(value)) {
            0 -> if (UserService.isMale()) "2" else "3"
            2 -> "1"
            else -> if (UserService.isMale()) "3" else "2"
        }
        activity.binding.apply {
            if (interested.text != value) {
                // The field is updated before the request, so it shows the new label whatever the
                // request's outcome.
                interested.setText(value)
                ChangeSexFilter(sex).request()
                    .loading(100)
                    .catchError()
                    .doOnNext { post(RefreshStory) }
                    .subscribe {
                        activity.isChangeSexFilter = true
                        UserService.changeUser {
                            sex_filter = sex
                        }
                    }.addTo(activity.disposables)
            }
        }
    }
}
