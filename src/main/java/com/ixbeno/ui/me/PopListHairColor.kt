/*
 * Posts SetHairColor with Translator.hairColor at the picked index; the label text is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetHairColor
import com.ixbeno.utils.Translator

object PopListHairColor : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetHairColor(Translator.hairColor[index]))
    }
}
