/*
 * Writes the given string directly into the activity's occupation text field.
 */
package com.ixbeno.ui.me

class OccupationTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.occupation.setText(value)
    }
}
