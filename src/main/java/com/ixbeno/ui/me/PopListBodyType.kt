/*
 * Posts SetBodyType with Translator.bodyType at the picked index; the label text is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetBodyType
import com.ixbeno.utils.Translator

object PopListBodyType : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetBodyType(Translator.bodyType[index]))
    }
}
