/*
 * Posts SetLiving with Translator.liveStatus at the picked index; the label is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetLiving
import com.ixbeno.utils.Translator

object PopListLiving : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetLiving(Translator.liveStatus[index]))
    }
}
