/*
 * Converts a raw relationship value with Translator.relationship and writes the result into the
 * relationship field.
 */
package com.ixbeno.ui.me

import com.ixbeno.utils.Translator

internal class RelationshipSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.binding.relationship.setText(Translator.relationship(value))
    }
}
