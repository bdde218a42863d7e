package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetSmoking
import com.ixbeno.utils.Translator

/**
 * Posts SetSmoking with Translator.smoking at the picked index; the label is unused.
 */
object PopListSmoking : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetSmoking(Translator.smoking[index]))
    }
}
