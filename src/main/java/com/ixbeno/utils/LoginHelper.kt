/*
 * Starts a Facebook login for an activity and turns its result into a third-party login request: a
 * full login when first is true, a user-info login otherwise. API errors become toasts, except
 * code 50049, which asks the user to reactivate and resends the request with activation "1". The
 * activity must forward onActivityResult here and call destroy to dispose the subscriptions
 * gathered in disposables.
 */
package com.ixbeno.utils

import android.app.Activity
import android.content.Intent
import com.belnovia.addTo
import com.torririx.base.dialog.DialogAction
import com.torririx.base.login.FacebookLoginAdapter
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.dialog.dialogPN
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.request.user.ThirdLoginRequest
import com.ixbeno.network.request.user.ThirdUserInfoLoginRequest
import com.ixbeno.utils.ex.getApiMessage
import com.ixbeno.utils.ex.loading
import io.reactivex.disposables.CompositeDisposable

class LoginHelper(val activity: Activity) {
    private var facebook: FacebookLoginAdapter? = null
    val disposables = CompositeDisposable()
    fun login(first: Boolean, activation: String = "0") {
        facebook = FacebookLoginAdapter({
            // The user is read when Facebook succeeds, and that value is reused later to pick the
            // retry request.
            val user = UserService.user
            (if (first) ThirdLoginRequest(activity, it.platform, it.id, it.email, activation, true).request()
            else ThirdUserInfoLoginRequest(it.platform, it.id, it.email, activation, activity).request()).catchError { error ->
                if (error is ApiThrowable && error.code == "50049") {
                    activity.dialogPN(R.string.reactivate_account,
                            R.string.sign_in_will_reactivate)
                            .filter { action -> action == DialogAction.POSITIVE }
                            .subscribe { _ ->
                                (if (first || user == null || RegisterManager.model.type.isEmpty()) ThirdLoginRequest(activity, it.platform, it.id, it.email, "1", true).request()
                                else ThirdUserInfoLoginRequest(it.platform, it.id, it.email, "1", activity).request())
                                        .loading(150)
                                        .catchError(true)
                                        .subscribe().addTo(disposables)
                            }.addTo(disposables)
                } else if (error is ApiThrowable && error.code == "50005") {
                    post(ShowFailedToast(getString(R.string.err_email_not_exist)))
                } else {
                    post(ShowFailedToast(getApiMessage(error)))
                }
            }.subscribe().addTo(disposables)
        }, {
            post(ShowFailedToast(getApiMessage(it)))
        })
        // This replaces any earlier adapter, so later onActivityResult calls reach only the newest
        // one.
        facebook?.login(activity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Before login runs, facebook is null and the result is ignored.
        facebook?.onActivityResult(requestCode, resultCode, data)
    }

    fun destroy() {
        // RxJava disposes anything added after this call, so requests started after destroy are
        // cancelled at once.
        disposables.dispose()
    }

}
