package com.ixbeno.ui.register

import com.belnovia.IModel
import com.ixbeno.utils.RegisterManager

/**
 * Defaults are read from RegisterManager.model when each instance is built, so values already
 * entered reappear.
 */
data class RegisterInputInfoModel(
    var birthday: Long = RegisterManager.model.birthday,
    var country: String = RegisterManager.model.country,
    var state: String = RegisterManager.model.state,
    var city: String = RegisterManager.model.city,
    var income: String = "",
    var education: String = "",
    var avatar: String = RegisterManager.model.avatar,
    var username: String = RegisterManager.model.realname,
    var greetingWords: String = RegisterManager.model.greetingWords

) : IModel {

    var index: Int = 0
    var enable: Boolean = false
    var skip: Boolean = false

    companion object {
        /**
         * Shared by every instance; set by the first one and not reset here.
         */
        var isEnterNext = false
    }

    init {
        // The first model counts the leading steps already filled in; later ones only check the birthday
        if (isEnterNext.not()) {
            if (birthday > Long.MIN_VALUE) {
                index++
            }
            if (index == 1 && country.isNotEmpty()) {
                index++
            }
            // Username needs two characters: with birthday and country set but username "A", index
            // is 2, the username step.
            if (index == 2 && username.length >= 2) {
                index++
            }
            if (index == 3 && avatar.isNotEmpty()) {
                index++
            }
            enable = index >= 4 && avatar.isNotEmpty()
            skip = index >= 4 && avatar.isNotEmpty()
        } else {
            if (birthday > Long.MIN_VALUE) {
                enable = true
            }
        }
        isEnterNext = true
    }
}
