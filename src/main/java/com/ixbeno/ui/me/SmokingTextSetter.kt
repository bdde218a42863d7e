/*
 * Translates a smoking value with Translator.smoking and shows the result in the activity's
 * smoking field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

class SmokingTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.smoking.setText(Translator.smoking(value))
    }
}
