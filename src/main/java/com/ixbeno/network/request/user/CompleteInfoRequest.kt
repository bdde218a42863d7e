/*
 * Finishes registration in four steps: upload the avatar, send the base profile with the uploaded
 * image's url and id, log in, then fetch state info. Each step starts only after the previous one
 * emits, so a failed upload stops everything after it.
 */
package com.ixbeno.network.request.user

import android.content.Context
import com.torririx.base.util.ex.catchError
import com.ixbeno.UserService
import com.ixbeno.content.request.CompleteBaseInfo
import com.ixbeno.content.response.Success
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.ui.MainActivity
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable

class CompleteInfoRequest(private val context: Context): BaseRequest<Success>(CompleteBaseInfo()) {
    private val avatarRequest = UploadImageRequest(RegisterManager.model.avatar)

    override fun request(): Observable<Success> {
        return avatarRequest.request().flatMap {
            // The avatar fields must be set on the shared model before super.request() sends it.
            val model = model as CompleteBaseInfo
            model.avatar = it.image_url
            model.avatar_id = it.image_id

            super.request()
        }.flatMap {
            LoginRequest().request().flatMap {
                UserService.requestStateInfo()
            }
        }.map {
            // Whatever the state-info call returns, the caller receives Success("1"). The main
            // screen opens only when this value is emitted.
            Success("1")
        }.catchError(true).loading().doOnNext {
            MainActivity.start(context, 1)
        }
    }
}
