/*
 * Posts SetLookingFor with Translator.lookingFor at the picked index; the label text is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetLookingFor
import com.ixbeno.utils.Translator

object PopListLookingFor : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {

        post(SetLookingFor(Translator.lookingFor[index]))
    }
}
