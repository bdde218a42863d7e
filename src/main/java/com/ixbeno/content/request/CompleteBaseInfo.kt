/*
 * Sends the complete_base_info request, filling most fields by default from RegisterManager and
 * LocationHelper, and expects a Success reply.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.location.LocationHelper

/**
 * Defaults are read when each instance is built, so registration data and location must be set
 * first.
 */
data class CompleteBaseInfo(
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
    val signature: String = greeting_words
) : RequestModel<Success>() {
    override fun response(): Class<Success> {
        return Success::class.java
    }

    override val api_name: String
        get() = "complete_base_info"
}
