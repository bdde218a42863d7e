/*
 * Posts SetChildren with Translator.children at the picked index; the label text is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetChildren
import com.ixbeno.utils.Translator

object PopListChildren : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetChildren(Translator.children[index]))
    }
}
