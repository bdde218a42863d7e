/*
 * Writes the given string directly into the activity's idealDating text field.
 */
package com.ixbeno.ui.me

class IdealDatingTextSetter(private val activity: EditProfileActivity):(String) -> Unit{
    override fun invoke(value: String) {
        activity.binding.idealDating.setText(value)
    }
}
