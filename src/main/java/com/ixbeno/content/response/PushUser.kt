/*
 * Holds one user's profile record as a data class whose fields are all strings. It supplies the
 * avatar, birthday, name, type and id properties that its supertypes declare, and offers the
 * inherited isDaddy value through a plain function call.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Counts, coordinates and flags stay as raw text. Nullable fields may be absent. Equality and copy
 * cover every constructor parameter.
 */
data class PushUser(
    val audio_count: String,
    override val avatar: String,
    override val birthday: String,
    override val birthday_timestamp: String,
    val city: String,
    val contact_info_type: String,
    val country: String,
    val education: String?,
    val greeting_words: String?,
    val images_count: String,
    val is_certified: String,
    val is_certified_student: String,
    val is_liked: String?,
    val is_open_block_message: String?,
    val is_verify: String,
    val is_vip: String,
    val last_login_time: String,
    val last_sort_mark: String?,
    val latitude: String,
    val log_type: String?,
    val longitude: String,
    val nearby: String,
    val net_assets: String?,
    val occupation: String,
    val online_date: String,
    override val realname: String,
    val recommended_score: String?,
    val send_sugar_time: String?,
    val sex: String,
    val sex_filter: String?,
    val signature: String,
    val sort_mark: String?,
    val state: String,
    override val type: String,
    override val user_id: String,
    val verify_type: String,
    val video_count: String,
    val vipuser_being_liked_me: String?
) : BaseContent(), SimpleUser, UserBirthday {
    /**
     * A property named isDaddy gets a JVM getter also called isDaddy, so the JVM name daddy keeps
     * the two signatures from clashing.
     */
    @JvmName("daddy") fun isDaddy() = isDaddy
}
