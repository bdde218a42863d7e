/*
 * SendEmailModel starts with an empty code and an empty address. A RequestVerifyCode event fetches
 * both from the server, and scan folds them into the model. Every other event and mutation goes to
 * the base class.
 */
package com.ixbeno.ui.setting.email

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.AFViewModel
import com.ixbeno.content.request.GetEmailVerifyCodeInfo
import com.ixbeno.content.response.EmailVerifyCodeInfo
import com.ixbeno.utils.RequestVerifyCode
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable

class SendEmailViewModel : AFViewModel<SendEmailModel>() {
    override val initModel = SendEmailModel("", "")

    /**
     * RequestVerifyCode asks the server for the code and the address the user must mail it to.
     */
    override fun mutate(event: IEvent): Observable<IMutation> {
        return if (event is RequestVerifyCode) {
            GetEmailVerifyCodeInfo().request().loading().map { SetVerifyCodeInfo(it) }
        } else super.mutate(event)
    }

    override fun scan(model: SendEmailModel, mutation: IMutation): SendEmailModel {
        // The server's sudy_email fills the model's email field; copy keeps every other field.
        return if (mutation is SetVerifyCodeInfo) model.copy(code = mutation.info.code, email = mutation.info.sudy_email)
        else super.scan(model, mutation)
    }

    /**
     * Private, so only this view model's own request can set the code.
     */
    private data class SetVerifyCodeInfo(val info: EmailVerifyCodeInfo) : IMutation
}
