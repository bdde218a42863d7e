/*
 * Converts a raw eye colour value with Translator.eyeColor and writes it into the eyeColor field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

internal class EyeColorSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.eyeColor.setText(Translator.eyeColor(value))
    }
}
