/*
 * Writes the given string directly into the activity's greetingWords text field.
 */
package com.ixbeno.ui.me

class GreetingWordsTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.greetingWords.setText(value)
    }
}
