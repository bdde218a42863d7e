/*
 * Logs in with a third-party platform and user id. It first resets registration state and can
 * clear stored credentials. On success it saves the third-party id, updates the user, and opens
 * the main screen only when the profile is complete and a context was given.
 */
package com.ixbeno.network.request.user

import android.content.Context
import com.ixbeno.UserService
import com.ixbeno.content.request.ThirdLogin
import com.ixbeno.content.response.User
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable

class ThirdLoginRequest(
    private val context: Context?,
    private val platform: String,
    private val thirdUserId: String,
    email: String,
    activation: String,
    private val clear: Boolean
) : BaseRequest<User>(ThirdLogin(platform, thirdUserId, email, activation)) {
    override val error: Int = RequestErrorCatch.noCatch

    override fun request(): Observable<User> {
        // RegisterManager is cleared on every call, before the network request starts.
        RegisterManager.clear()
        // LoginRequest passes clear=false, so a silent re-login keeps the stored credentials.
        if (clear) {
            UserService.clearUserSudy()
        }
        return super.request().loading().doOnNext {
            UserService.saveThirdId(platform, thirdUserId)
            UserService.update(it)
            // All three fields must be non-empty. If any one is empty, nothing is started, and the
            // caller decides what to show next.
            if (it.realname.isNotEmpty() && it.avatar.isNotEmpty() && it.type.isNotEmpty()) {
                context?.let { MainActivity.start(it, 2) }
            }
        }
    }
}
