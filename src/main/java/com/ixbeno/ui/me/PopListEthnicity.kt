/*
 * Posts SetEthnicity with Translator.ethnicity at the picked index; the label text is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetEthnicity
import com.ixbeno.utils.Translator

object PopListEthnicity : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetEthnicity(Translator.ethnicity[index]))
    }
}
