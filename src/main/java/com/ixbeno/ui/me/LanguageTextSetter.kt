/*
 * Converts a value with the activity's getLanguage and shows the result in its language field.
 */
package com.ixbeno.ui.me

class LanguageTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.language.setText(activity.getLanguage(value))
    }
}
