/*
 * Carries the user record returned after registration and turns it into a User. Every value,
 * including flags, timestamps and coordinates, is kept as a String, and images come as a list of
 * ImageUrl entries. Four properties override SimpleUser members, so the reply can serve as a
 * SimpleUser before user() is called.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Extends BaseContent and implements SimpleUser through avatar, realname, type and user_id; as a
 * data class, its equality and copy cover every listed property.
 */
data class RegisterResponse(
    val age: String,
    override val avatar: String,
    val beauty_verify_is_disabled: String,
    val birthday: String,
    val birthday_timestamp: String,
    val change_beauty_verify_state: String,
    val city: String,
    val country: String,
    val education: String,
    val email: String,
    val images: List<ImageUrl>,
    val info_update: String,
    val is_certified: String,
    val is_certified_email: String,
    val is_certified_student: String,
    val is_passed_by_admin: String,
    val is_verify: String,
    val is_vip: String,
    val last_login_time: String,
    val latitude: String,
    val longitude: String,
    val message_noti_switch: String,
    val net_assets: String,
    val occupation: String,
    val olduser_is_first_login_sudynew: String,
    override val realname: String,
    val sex: String,
    val sex_filter: String,
    val signature: String,
    val state: String,
    val token: String,
    override val type: String,
    override val user_id: String,
    val verify_type: String,
    val vip_expiry_date: String,
) : BaseContent(), SimpleUser{

    /**
     * Builds a User field by field from this reply; info_update is the only property not passed
     * on.
     */
    fun user(): User {
        // Each ImageUrl becomes an ImageModel with the same url and id, in the same order, so an
        // empty list stays empty; user_connected_status is always "1" and is not read from the
        // reply.
        return User(
            user_id = user_id,
            type = type,
            realname = realname,
            avatar = avatar,
            age = age,
            beauty_verify_is_disabled = beauty_verify_is_disabled,
            birthday = birthday,
            birthday_timestamp = birthday_timestamp,
            change_beauty_verify_state = change_beauty_verify_state,
            city = city,
            country = country,
            education = education,
            email = email,
            images = images.map { ImageModel(image_url = it.image_url, image_id = it.image_id) },
            is_certified = is_certified,
            is_certified_email = is_certified_email,
            is_certified_student = is_certified_student,
            is_passed_by_admin = is_passed_by_admin,
            is_verify = is_verify,
            is_vip = is_vip,
            last_login_time = last_login_time,
            latitude = latitude,
            longitude = longitude,
            message_noti_switch = message_noti_switch,
            net_assets = net_assets,
            occupation = occupation,
            olduser_is_first_login_sudynew = olduser_is_first_login_sudynew,
            sex = sex,
            sex_filter = sex_filter,
            signature = signature,
            state = state,
            token = token,
            verify_type = verify_type,
            vip_expiry_date = vip_expiry_date,
            user_connected_status = "1",
        )
    }

}
