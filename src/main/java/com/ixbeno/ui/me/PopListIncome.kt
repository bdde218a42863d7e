/*
 * Posts SetIncome with the value at the picked index, read from Translator.income when
 * UserService.isDaddy() is true and from Translator.education otherwise.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.utils.SetIncome
import com.ixbeno.utils.Translator

object PopListIncome : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(
            SetIncome(
                if (UserService.isDaddy()) Translator.income[index] else Translator.education[index]
            )
        )
    }
}
