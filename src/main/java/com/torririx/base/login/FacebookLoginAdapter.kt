/*
 * Runs Facebook login. The constructor registers a callback with the shared LoginManager, login()
 * starts the permission flow, and the host activity must pass its onActivityResult here so the
 * CallbackManager can deliver the result. On success, an asynchronous Graph "me" request fetches
 * id and name, and the resulting LoginModel goes to onSuccess. SDK errors and parsing errors go to
 * onError.
 */
package com.torririx.base.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookLoginAdapter(override val onSuccess: (LoginModel) -> Unit, override val onError: (Throwable) -> Unit) : LoginAdapter {

    var callbackManager: CallbackManager? = null

    init {
        // callbackManager is always null during init, so this block runs for every instance, and
        // each instance registers its own callback.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {

                    val token = loginResult.accessToken

                    val request = GraphRequest.newMeRequest(token) { `object`, response ->
                        try {
                            // A missing id makes getString throw, and that is reported through
                            // onError. The name becomes empty only when it comes back null.
                            val lm = LoginModel(`object`.getString("id"), `object`.getString("name") ?: "")
                            onSuccess?.invoke(lm)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onError?.invoke(e)
                        }
                    }
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name")
                    request.parameters = parameters
                    request.executeAsync()
                }

                // A cancelled login calls neither onSuccess nor onError.
                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    error.printStackTrace()
                    onError?.invoke(error)
                }
            })
        }
    }

    fun login(activity: Activity) {
        // Logging out first clears any current session, so each call asks the user again.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email", "user_birthday"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }


}
