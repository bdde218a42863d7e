/*
 * Holds one user profile with every value, flags, timestamps and coordinates included, typed as
 * String; the overridden fields fill the user, VIP, birthday and city interfaces it implements.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class UserProfile(
    val age: String,
    override val avatar: String,
    override val birthday: String,
    override val birthday_timestamp: String,
    override val city: String,
    override val country: String,
    val education: String,
    val is_certified: String,
    val is_certified_student: String,
    val is_passed_by_admin: String,
    val is_verify: String,
    override val is_vip: String,
    val last_login_time: String,
    val latitude: String,
    val longitude: String,
    val nearby: String,
    val net_assets: String,
    val occupation: String,
    override val realname: String,
    val send_sugar_time: String,
    val sex: String,
    val sex_filter: String,
    val signature: String,
    override val state: String,
    override val type: String,
    override val user_id: String,
    val verify_type: String
) : BaseContent(), SimpleUser, Vip, UserBirthday, UserCity {
    // Called as functions (the JVM getter names of the flags).
    @JvmName("verify") fun is_verify() = is_verify
    /**
     * Hands back the raw is_certified text, not a Boolean, so callers still interpret the flag
     * string themselves.
     */
    @JvmName("certified") fun is_certified() = is_certified
    @JvmName("vip") fun isVip() = isVip
}
