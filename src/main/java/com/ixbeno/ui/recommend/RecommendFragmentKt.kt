/*
 * Converts a PushUser into a UserInfo field by field, using the same defaults as
 * RecommendFragment.transform.
 */
@file:JvmName("RecommendFragmentKt")

package com.ixbeno.ui.recommend

import com.ixbeno.content.response.PushUser
import com.ixbeno.content.response.UserInfo

fun PushUser.toInfo(): UserInfo {
    // The arguments are positional, so their order must match the UserInfo constructor. Null
    // education and net_assets become "", and a null greeting_words falls back to signature.
    return UserInfo(
        this.audio_count,
        this.avatar,
        this.birthday,
        this.birthday_timestamp,
        this.city,
        this.contact_info_type,
        this.country,
        this.education ?: "",
        this.greeting_words ?: this.signature,
        this.images_count,
        this.is_certified,
        this.is_certified_student,
        this.is_verify,
        this.is_vip,
        this.last_login_time,
        this.latitude,
        this.longitude,
        this.nearby,
        this.net_assets ?: "",
        this.occupation,
        this.online_date,
        this.realname,
        this.sex,
        this.signature,
        this.state,
        this.type,
        this.user_id,
        this.verify_type,
        this.video_count
    )
}
