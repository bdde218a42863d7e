/*
 * Holds the email and password entered on the sign-up screen.
 */
package com.ixbeno.ui.register

import com.belnovia.IModel

data class RegisterModel(
    var email: String = "",
    var password: String = ""

) : IModel
