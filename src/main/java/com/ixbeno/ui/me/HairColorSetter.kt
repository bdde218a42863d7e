/*
 * Converts a raw hair colour value with Translator.hairColor and writes the result into the
 * hairColor field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

internal class HairColorSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.hairColor.setText(Translator.hairColor(value))
    }
}
