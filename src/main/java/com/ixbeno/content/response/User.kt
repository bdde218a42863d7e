/*
 * Holds one user record as a Kotlin data class. Its mostly string-valued fields supply the members
 * that BaseContent, SimpleUser and UserVip require. Fields declared var can change in place,
 * including through the two JVM-named setters at the end.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * As a data class, equals, hashCode and copy use every constructor field, so changing a var such
 * as is_vip or avatar changes the hash; avoid mutating instances held in hash-based sets or map
 * keys. Omitted optional fields take their defaults, e.g. is_suspend "0" and user_connected_status
 * "1".
 */
data class User(
        override val user_id: String,
        override val type: String,
        override val realname: String,
        override var avatar: String,
        val age: String,
        var beauty_verify_is_disabled: String,
        val birthday: String,
        val birthday_timestamp: String,
        var change_beauty_verify_state: String,
        val city: String,
        val country: String,
        var education: String,
        var email: String? = null,
        val images: List<ImageModel>,
        var is_certified: String,
        val is_certified_email: String,
        var is_passed_by_admin: String,
        var is_verify: String,
        override var is_vip: String,
        val last_login_time: String,
        val latitude: String,
        val longitude: String,
        var message_noti_switch: String,
        var net_assets: String,
        val occupation: String,
        val olduser_is_first_login_sudynew: String,
        val sex: String,
        var sex_filter: String,
        val signature: String,
        val state: String,
        val token: String,
        val verify_type: String,
        override var vip_expiry_date: String,
        var companion_status: String? = "0",
        var is_suspend: String? = "0",
        val info_update: String? = "1",
        val platform: String? = null,
        val third_user_id: String? = null,
        var sudy: String? = null,
        var e_mail: String? = null,
        var rong_token: String? = null,
        val is_certified_student: String = "0",
        val user_connected_status: String = "1"

) : BaseContent(), SimpleUser,UserVip {
    // The JVM setter names some callers use.
    @JvmName("suspend") fun set_suspend(value: String?) { is_suspend = value }
    // Java callers reach this as certified(value), while Kotlin code still calls set_certified;
    // either way it only assigns is_certified.
    @JvmName("certified") fun set_certified(value: String) { is_certified = value }

}
