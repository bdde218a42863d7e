/*
 * Stateless function object that builds a new EditProfileImageFragment on every call.
 */
package com.ixbeno.ui.me

internal object EditProfileFragmentFactory : () -> EditProfileImageFragment {

    override fun invoke(): EditProfileImageFragment {
        return EditProfileImageFragment()
    }
}
