/*
 * Builds the two text lines of a profile's basic-info row. The upper line joins gender, age and
 * city with " / " and drops empty parts. The lower line joins a relative last-login time and a
 * distance with " | ", and stays empty when the profile is the signed-in user's own.
 */
package com.ixbeno.items.profile

import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.utils.enums.GenderType
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.getDistance

class ItemProfileBaseInfoViewModel(user: UserProfile, detail: UserDetail) :
    RecyclerItemViewModel<ItemProfileBaseInfoModel>() {


    override val initModel: ItemProfileBaseInfoModel

    init {

        val up = listOf(
            if (GenderType.isMale(user.sex)) getString(R.string.male) else getString(R.string.female),
            user.age().toString(),
            user.city()
        )
            .filter {
                it.isNotEmpty()
            }
            .joinToString(" / ") { it }

        // When viewing your own profile, no login time or distance is shown.
        initModel = if (UserService.user?.user_id == user.user_id) {
            ItemProfileBaseInfoModel(up, "")
        } else {
            val nowtimeStamp = System.currentTimeMillis()/1000
            // This is the number of seconds since the last login. An empty or unparsable
            // last_login_time counts as 0, so the offset becomes the whole current epoch time and
            // falls into the near_by_recent branch.
            val loginTime = nowtimeStamp - (user.last_login_time.toIntOrNull() ?: 0)
            val down = listOf(
                getTimeByStamp(loginTime.toInt()),
                getDistance(user.nearby)
            )
                .filter {
                    it.isNotEmpty()
                }
                .joinToString(" | ") { it }
            ItemProfileBaseInfoModel(up, down)
        }
    }

    /**
     * Turns a seconds offset into relative text using minute thresholds: under 60 shows minutes
     * (at least 1), under 1440 shows whole hours, under 10080 shows whole days, and anything else
     * shows near_by_recent. For example, 5000 s is 83 minutes, which gives 5000/3600 = 1 hour.
     */
    private fun getTimeByStamp(time: Int): String {
        return try {
            // A negative offset clamps to 0, so it shows "1 minute".
            var timeoffset: Int = if (time < 0) 0 else time

            when {
                timeoffset / 60 < 60 -> String.format(app.getString(R.string.moment_comment_min), if (timeoffset / 60 < 1) 1 else timeoffset / 60)
                timeoffset / 60 < 1440 -> {
                    String.format(app.getString(R.string.moment_comment_h), timeoffset / 60 / 60)
                }
                timeoffset / 60 < 10080 -> {
                    String.format(app.getString(R.string.moment_comment_d), timeoffset / 60 / 1440)
                }
                else -> app.getString(R.string.near_by_recent)
            } } catch (e: Exception) {
                e.printStackTrace()
                String.format(app.getString(R.string.moment_comment_min), 1)
            }

    }

}
