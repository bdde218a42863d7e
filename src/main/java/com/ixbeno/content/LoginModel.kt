/*
 * Login request for an e-mail and password that expects a User back, with activation defaulting to
 * "0" and language to the shared languages value.
 */
package com.ixbeno.content

import com.ixbeno.content.response.User
import com.ixbeno.utils.ex.languages

data class LoginModel(val e_mail: String,
                      val password: String,
                      val activation: String = "0",
                      val language: String = languages) : RequestModel<User>() {
    /**
     * This name also forms the first part of the cache key.
     */
    override val api_name: String = "user_login"

    override fun response(): Class<User> {
        return User::class.java
    }
}
