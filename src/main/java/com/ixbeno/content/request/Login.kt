/*
 * Describes the login request sent under user_login, whose reply is parsed as User; language
 * defaults to getLanguages() when the object is built.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.User
import com.ixbeno.utils.ex.getLanguages

data class Login(
    val e_mail: String,
    val password: String,
    val activation: String,
    val language: String = getLanguages(),
) : RequestModel<User>() {
    override fun response(): Class<User> = User::class.java

    override val api_name: String = "user_login"
}
