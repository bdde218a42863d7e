/*
 * Logs the stored user in again by choosing the third-party or email login request from saved
 * preferences. On success it either logs out or refreshes the profile and user data.
 */
package com.ixbeno.network.request.user

import com.belnovia.addTo
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.catchError
import com.ixbeno.UserService
import com.ixbeno.content.response.User
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.IRequest
import com.ixbeno.network.pwdAes
import com.ixbeno.network.request.UserProfileRequest
import io.reactivex.Observable

class LoginRequest : IRequest<User> {

    override fun request(): Observable<User> {
        // This throws straight from request() and does not emit an Observable error, so callers
        // must expect an exception at call time.
        val user = UserService.user ?: throw ApiThrowable("-1", "User not found")
        val request = if (UserService.isThirdUser) {
            // A null context means no screen is started, and clear=false keeps the stored
            // credentials.
            ThirdLoginRequest(null, Prefs.getString("thirdUserPlatform"), Prefs.getString("thirdUserId"), "", "0", false)
        } else {
            // The saved password is decrypted with pwdAes before it is sent.
            EmailLoginRequest(null, user.email ?: "", pwdAes.decrypt(Prefs.getString("sudy")))
        }
        return request.request().doOnNext {
            // An empty realname counts as an incomplete account, so the session is ended.
            if (it.realname.isEmpty()) {
                UserService.logout()
            } else {
                // The profile refresh is fire-and-forget, and its disposable is held by
                // UserService.disposables.
                UserProfileRequest(it.user_id).requestList().catchError().subscribe().addTo(UserService.disposables)
                UserService.update(it)
            }
        }
    }
}
