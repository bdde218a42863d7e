package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetRelationShip
import com.ixbeno.utils.Translator

/**
 * Posts SetRelationShip with Translator.relationship at the picked index; the label text is
 * unused.
 */
object PopListRelationship : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetRelationShip(Translator.relationship[index]))
    }
}
