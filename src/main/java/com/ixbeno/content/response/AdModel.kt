/*
 * Holds one ad's fields and decides whether the ad targets the current user.
 */
package com.ixbeno.content.response

import com.ixbeno.UserService
import com.ixbeno.content.BaseContent

data class AdModel(val ad_extra: String, val ad_image: String, val ad_to_user_type: String,
                   val ad_to_user_gender: String, val ad_expire_time: String, val ad_platform: String, val ad_image_width: String, val ad_image_height: String) : BaseContent() {

    /**
     * True only when both type and gender either equal the current user's values or are the
     * wildcards "all" and "2"; with no user, only the wildcards pass.
     */
    fun filter(): Boolean {
        val typeMatches = ad_to_user_type == UserService.user?.type || ad_to_user_type == "all"
        val genderMatches = ad_to_user_gender == UserService.user?.sex || ad_to_user_gender == "2"
        return typeMatches && genderMatches
    }
}
