/*
 * Converts a raw living status value with Translator.living and writes it into the live field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

internal class LiveSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.live.setText(Translator.living(value))
    }
}
