/*
 * Posts SetEyeColor with Translator.eyeColor at the picked index; the label text is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetEyeColor
import com.ixbeno.utils.Translator

object PopListEyeColor : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetEyeColor(Translator.eyeColor[index]))
    }
}
