/*
 * Runs Google sign-in. init(context) builds the client from lazily created options that request
 * the email and an ID token for key. login() starts the sign-in activity under GOOGLE_SIGN_IN, and
 * the caller must pass the result data to onActivityResult. That method reports a LoginModel to
 * callback or an ApiException to errorCallback. Because googleSignInClient is lateinit, init must
 * run before login or signOut.
 */
package com.torririx.base.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

class GoogleLoginAdapter(private val key: String) {
    var callback: ((LoginModel) -> Unit)? = null
    var errorCallback: ((Exception) -> Unit)? = null
    private lateinit var googleSignInClient: GoogleSignInClient
    var model: LoginModel? = null
    private val gso: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(key)
                .build()
    }

    fun init(context: Context) {
        googleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    fun login(activity: Activity) {
        val signInIntent = googleSignInClient.signInIntent
        activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
    }


    /**
     * resultCode is only logged; the task result decides success. A null account reports nothing,
     * and missing fields become empty strings.
     */
    fun onActivityResult(resultCode: Int, data: Intent) {
        Log.e("jdoe", "resultCode   " + resultCode)
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            account?.let {
                callback?.invoke(LoginModel(it.id ?: "", it.displayName ?: "", email = it.email ?: "", platform = LoginModel.Google))
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            Log.e("jdoe", "ApiException   " + e)
            errorCallback?.invoke(e)
        }
    }

    fun signOut() {
        googleSignInClient.signOut()
    }
}
