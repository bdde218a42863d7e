/*
 * Unlocks a user's secret info with loading(250) applied. On failure, code "50039" opens
 * CoinActivity, and any other error posts a failure toast. The error then ends the stream empty,
 * so subscribers get completion without a value. On success it posts the sugar and secret-changed
 * events, updates UserService and UserProfileRequest, and may show an animation and start a video.
 */
package com.ixbeno.network.request.user

import android.content.Context
import android.os.Handler

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.BaseContent
import com.ixbeno.content.request.ViewSecretInfo
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.ui.common.VideoPlayActivity
import com.ixbeno.utils.ProfileShowAnim
import com.ixbeno.utils.SugarAdded
import com.ixbeno.utils.ViewSecretChanged
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.apiMessage
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager

import io.reactivex.Observable

class ViewSecretRequest(private val context: Context, private val userId: String,
                        private val video: String, private val showAnim: Boolean,
                        private val coinRoute: PayRoute):
        BaseRequest<BaseContent>(ViewSecretInfo(userId)) {
    override val error = RequestErrorCatch.noCatch
    override fun request(): Observable<BaseContent> {
        return super.request().loading(250).doOnError {
            if (it is ApiThrowable && it.code == "50039") {
                // If PayRouteManager.isRoute(coinRoute) is true, null is passed instead of the
                // route.
                CoinActivity.start(context, if (PayRouteManager.isRoute(coinRoute)) {
                    null
                } else coinRoute)
                return@doOnError
            }
            post(ShowFailedToast(it.apiMessage))
        }.onErrorResumeNext(Observable.empty()).doOnNext {
            post(SugarAdded(userId, "6", 50))
            post(ViewSecretChanged(userId))

            UserService.viewSecretInfo()
            UserProfileRequest(userId).canViewSecret()
            if (showAnim) post(ProfileShowAnim("50"))
            if (video.isNotEmpty()) {
                // Handler() binds to the calling thread's Looper, so this doOnNext must run on a
                // Looper thread. The video starts 1200 ms later.
                Handler().postDelayed({
                    VideoPlayActivity.start(context, video, "")
                },1200)
            }
        }
    }
}
