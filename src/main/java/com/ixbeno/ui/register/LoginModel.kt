/*
 * Login screen state: whether a login request is in flight.
 */
package com.ixbeno.ui.register

import com.belnovia.IModel

data class LoginModel(var loading: Boolean = false) : IModel
