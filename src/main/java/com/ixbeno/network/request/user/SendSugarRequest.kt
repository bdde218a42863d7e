/*
 * Sends a sugar to a user and handles failures itself. An API error with code 50039 opens the coin
 * screen, and any other error shows a toast. The stream then passes through catchError(true).
 */
package com.ixbeno.network.request.user

import android.content.Context
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.catchError
import com.ixbeno.content.request.SendSugar
import com.ixbeno.content.response.SendSugarResult
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.ui.coin.CoinActivity
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.getApiMessage
import io.reactivex.Observable
import org.jetbrains.anko.startActivity

class SendSugarRequest(userId: String, sugarId: String, private val context: Context) :
    BaseRequest<SendSugarResult>(SendSugar(userId, sugarId)) {
    /**
     * noCatch turns off the base request's handling, so the doOnError below does the user-facing
     * reporting.
     */
    override val error: Int = RequestErrorCatch.noCatch

    override fun request(): Observable<SendSugarResult> {
        return super.request().doOnError {
            if (it is ApiThrowable && it.code == "50039") {
                // This is the same 50039 branch as in the contact-info request, but it opens
                // CoinActivity through Anko's startActivity.
                context.startActivity<CoinActivity>()
            } else {
                val message = it.getApiMessage()
                ShowFailedToast(message).post()
            }
        }.catchError(true)
    }
}
