/*
 * Requests a user's contact info and handles its success and failure in place. Failures never
 * reach subscribers. An API error with code 50039 opens the coin screen, and any other error shows
 * a toast. On success it posts a SugarAdded event, tells UserService the contact info was viewed,
 * and may post the profile animation.
 */
package com.ixbeno.network.request.user

import android.content.Context
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.BaseContent
import com.ixbeno.content.request.GetContactInfo
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.utils.ProfileShowAnim
import com.ixbeno.utils.SugarAdded
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.getApiMessage
import io.reactivex.Observable

class GetContactInfoRequest(
    private val context: Context,
    private val userId: String,
    private val showAnim: Boolean
) : BaseRequest<BaseContent>(GetContactInfo(userId)) {
    /**
     * noCatch leaves the base request's error handling off, so the doOnError below is the only
     * place failures are reported.
     */
    override val error: Int = RequestErrorCatch.noCatch

    override fun request(): Observable<BaseContent> {
        return super.request().doOnError {
            if (it is ApiThrowable && it.code == "50039") {
                CoinActivity.start(context)
            } else {
                val message = it.getApiMessage()
                ShowFailedToast(message).post()
            }
        }.onErrorResumeNext(Observable.empty()).doOnNext {
            SugarAdded(userId, "6", 99).post()
            UserService.viewContactInfo()
            // The profile animation is posted only when the caller asked for it at construction.
            if (showAnim) {
                ProfileShowAnim("99").post()
            }
        }
    }
}
