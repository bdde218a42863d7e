/*
 * Writes the given string, untranslated, into the activity's birthday text field.
 */
package com.ixbeno.ui.me

class BirthdayTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.birthday.setText(value)
    }
}
