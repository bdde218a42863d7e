/*
 * Builds the user_info_register request that completes a profile and expects a RegisterResponse
 * back. Apart from e_mail and password, most fields default to values from RegisterManager.model,
 * LocationHelper or languages. Those defaults are read once, when the object is constructed, so
 * the sources should hold current values before it is built. birthday is sent as the model value
 * divided by 1000, and signature copies greeting_words. avatar and avatar_id stay mutable so they
 * can be set after construction.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.RegisterResponse
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.ex.languages
import com.ixbeno.utils.location.LocationHelper

// 完善用户资料
data class UserInfoRegister(

    val e_mail: String,
    val password: String,
    var avatar:String="",
    var avatar_id:String="",
    val realname: String = RegisterManager.model.realname,
    val sex : String = RegisterManager.model.sex,
    // 寻找的性别
    val sex_filter : String = RegisterManager.sexFilter(),
    val relationship : String = "",
    val birthday : String = "${(RegisterManager.model.birthday / 1000)}",
    val state : String = RegisterManager.model.state,
    val country : String = RegisterManager.model.country,
    val city : String = RegisterManager.model.city,
    val net_assets : String = "",
    val education:String = "",
    val occupation:String = "",
    val greeting_words : String = RegisterManager.model.greetingWords,
    val type : String = RegisterManager.model.type,
    val longitude : String = LocationHelper.longitude,
    val latitude : String = LocationHelper.latitude,
    val language : String = languages,
    val signature : String = greeting_words

) : RequestModel<RegisterResponse>(){

    /**
     * Endpoint name identifying this call.
     */
    override val api_name: String
        get() = "user_info_register"

    /**
     * Names the class the reply is parsed into.
     */
    override fun response(): Class<RegisterResponse> {
        return RegisterResponse::class.java
    }
}
