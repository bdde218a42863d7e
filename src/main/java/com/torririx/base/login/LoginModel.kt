/*
 * Holds a signed-in user's id, name and optional details; platform stores one of the companion
 * codes, Fackbook by default.
 */
package com.torririx.base.login

data class LoginModel(
        var id: String,
        val username: String,
        val birthdate: String? = null,
        val email: String = "",
        val platform: String = Fackbook
) {
    companion object {
        const val Fackbook = "0"
        const val QQ = "1"
        const val WeChat = "2"
        const val Sina = "3"
        const val Google = "6"
        const val Email = "7"
    }
}
