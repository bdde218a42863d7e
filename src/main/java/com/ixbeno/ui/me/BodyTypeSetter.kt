/*
 * Converts a raw body type value with Translator.bodyType and writes it into the activity's
 * bodyType field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

internal class BodyTypeSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.bodyType.setText(Translator.bodyType(value))
    }
}
