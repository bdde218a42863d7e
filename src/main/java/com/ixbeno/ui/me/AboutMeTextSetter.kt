/*
 * Writes the given string unchanged into the activity's aboutMe text field.
 */
package com.ixbeno.ui.me

class AboutMeTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.aboutMe.setText(value)
    }
}
