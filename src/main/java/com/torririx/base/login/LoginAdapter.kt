/*
 * Contract for login adapters that exposes their success and error callbacks.
 */
package com.torririx.base.login

interface LoginAdapter {
    val onSuccess: ((LoginModel) -> Unit)?
    val onError: ((Throwable) -> Unit)?
}
