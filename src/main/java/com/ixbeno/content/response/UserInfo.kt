/*
 * Holds one user's profile record with every field kept as a string, except a local deletion flag,
 * and exposes it through the shared content base and the vip, birthday, city and deleted
 * interfaces.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Because is_deleted is a constructor property of a data class, changing it changes equals and
 * hashCode, so hashed collections holding this object can lose track of it.
 */
data class UserInfo(

    val audio_count: String,
    val avatar: String,
    override val birthday: String,
    override val birthday_timestamp: String,
    override val city: String,
    val contact_info_type: String,
    override val country: String,
    val education: String,
    val greeting_words: String,
    val images_count: String,
    val is_certified: String,
    val is_certified_student: String,
    val is_verify: String,
    override val is_vip: String,
    val last_login_time: String?,
    val latitude: String,
    val longitude: String,
    val nearby: String,
    val net_assets: String,
    val occupation: String,
    val online_date: String,
    val realname: String,
    val sex: String,
    val signature: String?,
    override val state: String,
    val type: String,
    val user_id: String,
    val verify_type: String,
    val video_count: String,
    override var is_deleted: Boolean = false

) : BaseContent(), Vip, UserBirthday, UserCity, DeletedContent {
    // Called as functions (the JVM getter names of the flags).
    @JvmName("verify") fun is_verify() = is_verify
    /**
     * Returns the raw flag string uninterpreted; the JvmName keeps this function's JVM signature
     * apart from the property's generated getter.
     */
    @JvmName("vip") fun is_vip() = is_vip
}
