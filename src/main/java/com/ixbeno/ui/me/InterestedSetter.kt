/*
 * Turns a sex filter code into a label for the interested field, and the label depends on both the
 * code and UserService.isMale().
 */
package com.ixbeno.ui.me

import com.ixbeno.R
import com.ixbeno.UserService

internal class InterestedSetter(private val activity: EditProfileActivity) : (String) -> Unit {

    @Suppress("NAME_SHADOWING")
    override fun invoke(interested: String) {
        // An empty or "0" filter counts as "1" (both sexes)
        val interested = if (interested.isEmpty() || interested == "0") "1" else interested
        when {
            interested == "1" -> activity.binding.interested.setText(R.string.bisexual)
            // Code "2" gives gay for a male user and straight otherwise.
            interested == "2" -> if (UserService.isMale()) {
                activity.binding.interested.setText(R.string.gay)
            } else {
                activity.binding.interested.setText(R.string.straight)
            }
            else -> if (UserService.isMale()) {
                activity.binding.interested.setText(R.string.straight)
            } else {
                activity.binding.interested.setText(R.string.gay)
            }
        }
    }
}
