/*
 * Posts SetDrinking with Translator.drinking at the picked index; the label text is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetDrinking
import com.ixbeno.utils.Translator

object PopListDrinking : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetDrinking(Translator.drinking[index]))
    }
}
