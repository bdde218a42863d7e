/*
 * Builds the "third_info_login" request for an account from another platform, with User as the
 * response() class. Most profile fields default to values read from RegisterManager.model,
 * RegisterManager.sexFilter(), LocationHelper and getLanguages() each time the constructor runs,
 * so that shared state must be filled in before the object is made.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.User
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.ex.getLanguages
import com.ixbeno.utils.location.LocationHelper

class ThirdUserInfoRegister(
    val platform: String,
    val third_user_id: String,
    val third_user_email: String,
    val activation: String,
    val realname: String = RegisterManager.model.realname,
    var avatar: String = "",
    var avatar_id: String = "",
    val sex: String = RegisterManager.model.sex,
    val sex_filter: String = RegisterManager.sexFilter(),
    val birthday: String = (RegisterManager.model.birthday / 1000).toString(),
    val state: String = RegisterManager.model.state,
    val country: String = RegisterManager.model.country,
    val city: String = RegisterManager.model.city,
    val net_assets: String = "",
    val education: String = "",
    val greeting_words: String = RegisterManager.model.greetingWords,
    val type: String = RegisterManager.model.type,
    val longitude: String = LocationHelper.longitude,
    val latitude: String = LocationHelper.latitude,
    val third_user_name: String = "",
    val third_user_avatar: String = "",
    val occupation: String = "",
    val relationship: String = "",
    val language: String = getLanguages(),
    val signature: String = greeting_words
) : RequestModel<User>() {

    override val api_name = "third_info_login"


    override fun response(): Class<User> {
        return User::class.java
    }

}
