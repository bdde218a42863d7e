/*
 * Holds one answer record as a Kotlin data class, so equals, hashCode, toString and copy cover
 * every constructor field. It subclasses BaseContent and implements UserCity and UserBirthday, so
 * code that takes those types can read its location and birthday fields.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Counts, flags and timestamps are all kept as String, so callers must parse them before doing
 * arithmetic or numeric comparison. Only can_view_secret_info may be null. The city, country and
 * state overrides are read-only, while birthday and birthday_timestamp can still be reassigned.
 */
data class SugarTalksAnswer (
        var user_id           : String,
        var answer_id         : String,
        var realname          : String,
        var avatar            : String,
        var sex               : String,
        override var birthday : String,
        var create_time       : String,
        var net_assets        : String,
        var education         : String,
        var content_text      : String,
        var content_images    : List<ImageModel>,
        var like_count        : String,
        var is_liked          : String,
        var user_type         : String,
        var is_verify         : String,
        var longitude         : String,
        var latitude          : String,
        var address           : String,
        var is_vip            : String,
        var final_comments    : List<MomentsComment>,
        var comments_count    : String,
        var is_anonymous      : String,
        var is_anonymous_for_type : String,
        var is_top            : String,
        var nearby            : String,
        var can_view_secret_info : String?,
        override var birthday_timestamp : String,
        var sugartalks_id     : String,
        var sugartalks_title  : String,
        var answer_count      : String,
        var answer_is_verify  : String,
        var sort_time         : String,
        var sort_count        : String,
        var verify_type       : String,
        override val city     : String,
        override val country  : String,
        override val state    : String
): BaseContent(), UserCity, UserBirthday
