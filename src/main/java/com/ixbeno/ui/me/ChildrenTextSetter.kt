/*
 * Translates a children value with Translator.children and shows the result in the activity's
 * children field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

class ChildrenTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.children.setText(Translator.children(value))
    }
}
