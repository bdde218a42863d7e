/*
 * Writes the height value into the height field as given, with no translation.
 */
package com.ixbeno.ui.me

internal class HeightSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.height.setText(value)
    }
}
