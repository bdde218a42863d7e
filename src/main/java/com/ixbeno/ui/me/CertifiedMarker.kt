/*
 * Marks a User by passing the string form of 2 to set_certified.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.response.User

object CertifiedMarker:(User) -> Unit{
    override fun invoke(user: User){
        user.set_certified(2.toString())
    }
}
