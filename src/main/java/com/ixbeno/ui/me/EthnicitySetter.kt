/*
 * Converts a raw ethnicity value with Translator.ethnicity and writes the result into the
 * activity's ethnicity field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

internal class EthnicitySetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.ethnicity.setText(Translator.ethnicity(value))
    }
}
