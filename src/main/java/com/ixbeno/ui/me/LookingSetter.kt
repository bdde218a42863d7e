/*
 * Sets the looking field from a looking-for value, mapping some values to others before the
 * lookup.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.ProfileZHUtil
import com.ixbeno.utils.Translator

internal class LookingSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        // "Discreet Affair" shows the label for "Long-term Relationship" and "Whatever Excites Me"
        // shows the label for "Anything interesting", both from ProfileZHUtil.getLooking. An empty
        // value falls back to Translator's "Anything interesting", and every other value goes
        // through Translator.lookingfor.
        when (value) {
            "Discreet Affair" -> {
                activity.binding.looking.setText(ProfileZHUtil.getLooking("Long-term Relationship"))
            }
            "Whatever Excites Me" -> {
                activity.binding.looking.setText(ProfileZHUtil.getLooking("Anything interesting"))
            }
            "" -> {
                activity.binding.looking.setText(Translator.lookingfor("Anything interesting"))
            }
            else -> {
                activity.binding.looking.setText(Translator.lookingfor(value))
            }
        }
    }
}
