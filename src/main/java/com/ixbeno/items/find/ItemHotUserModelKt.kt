/*
 * Converts a RecommendUser response into the ItemHotUserModel for a hot-user row. It turns string
 * flags and codes into booleans, counts, enums and resource ids, and joins several fields into
 * display strings. Counts that cannot be parsed become 0, and unknown codes become -1.
 */
package com.ixbeno.items.find

import com.ixbeno.R
import com.ixbeno.content.response.RecommendUser
import com.ixbeno.utils.enums.VerifyType
import com.ixbeno.utils.ex.getDistance
import com.ixbeno.utils.ex.getTimeInterval

fun RecommendUser.toModel(): ItemHotUserModel {
    // Age is joined with " / " to the most specific non-empty place. For example, age 25 with an
    // empty city and state "CA" gives "25 / CA", and with no place at all it gives just "25".
    val address = arrayListOf(age().toString(),
            when {
                this.city.isNotEmpty() -> city
                state.isNotEmpty() -> state
                country.isNotEmpty() -> country
                else -> null
            }

    ).filterNotNull().joinToString(" / ") { it }
    // Contact icon is only shown for non-daddy users; -1 means no icon
    val contactIcon = if (!isDaddy) {
        // A non-numeric code gives null here and falls to -1, as does any number outside 0 to 7.
        when (contact_info_type.toIntOrNull()) {
            0 -> R.mipmap.ic_hot_user_phone
            1 -> R.mipmap.ic_hot_user_email
            2 -> R.mipmap.ic_hot_user_instagram
            3 -> R.mipmap.ic_hot_user_kik
            4 -> R.mipmap.ic_hot_user_snapchat
            5 -> R.mipmap.ic_hot_user_skype
            6 -> R.mipmap.ic_hot_user_wechat
            7 -> R.mipmap.ic_hot_user_qq
            else -> -1
        }
    } else {
        -1
    }
    // Text resource describing the user's latest activity; -1 means none
    val logType = when (log_type) {
        "1" -> R.string.just_join_sudy
        "2" -> R.string.just_upgraded
        "3" -> if (sex == "1") R.string.got_daddy_verified else R.string.got_baby_verified
        "4" -> R.string.well_liked
        "5" -> R.string.posted_new_moments
        "6" -> R.string.posted_new_photos
        "7" -> R.string.posted_a_new_video
        else -> -1
    }
    // Verification counts only when is_verify is "2". The last flag is true only when both
    // is_liked and is_like_me are "1". Empty distance or login-interval text is dropped before the
    // parts are joined with " | ".
    return ItemHotUserModel(user_id, realname, avatar, address, if (is_verify != "2") {
        VerifyType.NONE
    } else if (verify_type == "daddy_income") {
        VerifyType.INCOME
    } else {
        VerifyType.BEAUTY
    }, is_vip == "1",
            contactIcon,
            images_count.toIntOrNull() ?: 0,
            video_count.toIntOrNull() ?: 0,
            audio_count.toIntOrNull() ?: 0,
            logType,
            listOf(
            getDistance(nearby),
            getTimeInterval(this.last_login_time))
            .filter { it.isNotEmpty() }
            .joinToString(" | ") { it },
            sex_filter,
            is_follow == "1",
            online_date,
            is_like_me == "1",
            is_liked == "1" && is_like_me == "1"
    )
}
