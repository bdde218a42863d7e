/*
 * Writes the given name into the activity's name field as it is.
 */
package com.ixbeno.ui.me

internal class NameSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(name: String) {
        activity.binding.name.setText(name)
    }
}
