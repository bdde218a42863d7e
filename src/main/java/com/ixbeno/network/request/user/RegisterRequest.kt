/*
 * Registers a new account by first uploading the avatar chosen in RegisterManager. The returned
 * image URL and id are put into the registration model, and only then is the registration sent. On
 * success it saves the password, updates the user, opens the main screen and finishes the task's
 * activities.
 */
package com.ixbeno.network.request.user

import android.app.Activity
import android.content.Context
import com.ixbeno.UserService
import com.ixbeno.content.request.UserInfoRegister
import com.ixbeno.content.response.RegisterResponse
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable

class RegisterRequest(email: String, private val password: String, private val context: Context) :
    BaseRequest<RegisterResponse>(UserInfoRegister(email, password)) {
    override val error: Int = RequestErrorCatch.catchShowError
    /**
     * The avatar path is read from RegisterManager when the request is constructed, not when
     * request() runs.
     */
    private val avatarRequest = UploadImageRequest(RegisterManager.model.avatar)

    override fun request(): Observable<RegisterResponse> {
        // If the upload fails, flatMap never runs, so no registration call is made.
        return avatarRequest.request().flatMap {
            // This cast holds because the constructor always passes a UserInfoRegister model.
            val userInfo = model as UserInfoRegister
            userInfo.avatar = it.image_url
            userInfo.avatar_id = it.image_id
            super.request()
        }.loading().doOnNext {
            UserService.savePassword(password)
            UserService.update(it.user())
            MainActivity.start(context, 1)
            (context as? Activity)?.finishAffinity()
        }
    }
}
