/*
 * Translates a drinking value with Translator.drinking and shows the result in the activity's
 * drinking field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

class DrinkingTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.drinking.setText(Translator.drinking(value))
    }
}
