/*
 * Registers a user from a third-party login by first uploading the avatar, putting its URL and id
 * into the registration model, and then sending that model. It then saves the third-party id and
 * the user, and waits for requestStateInfo while passing the user through. Finally it opens
 * MainActivity and finishes the activity stack.
 */
package com.ixbeno.network.request.user

import android.app.Activity

import com.ixbeno.UserService
import com.ixbeno.content.request.ThirdUserInfoRegister
import com.ixbeno.content.response.User
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.loading

import io.reactivex.Observable

class ThirdUserInfoLoginRequest(private val platform: String, private val thirdUserId: String, email: String,
                                activation: String, val activity: Activity):
        BaseRequest<User>(ThirdUserInfoRegister(platform, thirdUserId, email, activation)) {
    override val error = RequestErrorCatch.noCatch

    /**
     * This is built at construction, so it uses the value of RegisterManager.model.avatar at that
     * moment.
     */
    private val avatarRequest = UploadImageRequest(RegisterManager.model.avatar)
    override fun request(): Observable<User> {
        UserService.clearUserSudy()
        return avatarRequest.request().flatMap {
            val model = model as ThirdUserInfoRegister
            model.avatar = it.image_url
            model.avatar_id = it.image_id
            super.request()
        }.flatMap {
            UserService.saveThirdId(platform,thirdUserId)
            UserService.update(it)
            UserService.requestStateInfo().map { _ -> it }
        }.doOnNext{
            // When info_update is "1" the screen starts with 1; any other value gives 2.
            MainActivity.start(activity, when(it.info_update) {
                "1" -> 1
                else -> 2
            })
            activity.finishAffinity()
        }.loading()
    }
}
