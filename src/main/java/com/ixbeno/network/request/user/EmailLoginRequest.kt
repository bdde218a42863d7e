/*
 * Logs in with email and password. On success it saves the password and the returned user, then
 * opens the main screen with 2 when a context was given.
 */
package com.ixbeno.network.request.user

import android.content.Context
import com.ixbeno.UserService
import com.ixbeno.content.request.Login
import com.ixbeno.content.response.User
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

class EmailLoginRequest(
    private val context: Context?,
    email: String,
    private val password: String,
    activation: String = "0"
): BaseRequest<User>(Login(email, password, activation)) {
    override val error: Int = RequestErrorCatch.noCatch

    override fun request(): Observable<User> {
        return super.request().doOnNext { user ->
            UserService.savePassword(password)
            UserService.update(user)
            // With a null context the login still saves the password and user, but no screen is
            // opened.
            context?.let { MainActivity.start(it, 2) }
        }
    }
}
