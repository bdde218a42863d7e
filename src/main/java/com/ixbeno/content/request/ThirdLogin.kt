/*
 * Logs in with a third-party platform account, reading the reply as a User.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.User
import com.ixbeno.utils.ex.languages

data class ThirdLogin(
        val platform: String,
        val third_user_id: String,
        val third_user_email: String,
        val activation: String = "0",
        val third_user_name: String = "",
        val third_user_avatar: String = "",
        val language: String = languages,
        val channel: String = "dev"
) : RequestModel<User>() {
    override val api_name: String = "third_login"
    override fun response(): Class<User> = User::class.java
}
