/*
 * Drives email login. A ClickLogin event opens a LoginWindow, and each submission from it is
 * checked for email format and then sent as an EmailLoginRequest, wrapped between
 * ShowLoading(true) and ShowLoading(false) mutations. API errors turn into toasts, or into a
 * dialog offering to reactivate the account and retry. scan copies ShowLoading into
 * LoginModel.loading, and all other events and mutations go to the base class.
 */
package com.ixbeno.ui.register

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.AFViewModel
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowLoading
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.isEmail
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.dialog.LoginWindow
import com.ixbeno.dialog.dialogPN
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.request.user.EmailLoginRequest
import com.ixbeno.utils.ClickLogin
import com.ixbeno.utils.ex.apiMessage
import com.ixbeno.utils.ex.loading

import io.reactivex.Observable

class LoginViewModel : AFViewModel<LoginModel>() {

    override val initModel = LoginModel()

    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is ClickLogin -> {
                // showAction emits pairs of the entered credentials and the window itself, and
                // flatMap handles each submission separately.
                LoginWindow(event.context).showAction()
                        .flatMap {
                            val w = it.second
                            val login = it.first
                            // An email with a bad format only shows a toast and emits nothing, so
                            // the window stays open.
                            if (it.first.email.isEmail()) {
                                // concat runs the parts one after another, so ShowLoading(false)
                                // is emitted only after the request stream completes.
                                Observable.concat(
                                        just(ShowLoading(true)),
                                        EmailLoginRequest(event.context, it.first.email, it.first.password, "0").request()
                                                .catchError {
                                                    if (it is ApiThrowable) {
                                                        val errcode = it.code
                                                        when(errcode){
                                                            // Account was cancelled: offer to reactivate it by signing in again
                                                            "50049"->{
                                                                // The retry runs only if the user picks the positive
                                                                // button, and it dismisses the window when the
                                                                // retried request emits.
                                                                event.context.dialogPN(R.string.reactivate_account, R.string.sign_in_will_reactivate)
                                                                        .filter { d -> d == DialogAction.POSITIVE }
                                                                        .flatMap { _ ->
                                                                            EmailLoginRequest(event.context, login.email, login.password, "1").request().loading().catchError()
                                                                        }
                                                                        .subscribe { _ -> w.dismiss() }
                                                            }
                                                            "50005"->{
                                                                // Code "50005" gets its own not-exist message, not
                                                                // the API message.
                                                                post(ShowFailedToast(R.string.err_email_not_exist.getString()))
                                                            }

                                                            else->{
                                                                // Any other API error code shows the message carried
                                                                // by the error.
                                                                post(ShowFailedToast(it.apiMessage))
                                                            }
                                                        }

                                                    } else {
                                                        post(ShowFailedToast(it.apiMessage))
                                                    }
                                                }
                                                .flatMap {
                                                    // A successful response produces no mutation; its
                                                    // only effect is closing the window.
                                                    w.dismiss()
                                                    Observable.empty<IMutation>()
                                                },
                                        just(ShowLoading(false))
                                )
                            } else {
                                post(ShowFailedToast(R.string.email_format_incorrect.getString()))
                                Observable.empty<IMutation>()
                            }
                        }
            }
            else -> super.mutate(event)
        }

    }

    /**
     * Only ShowLoading changes the model, by setting loading in place; the model is then passed on
     * to the base scan.
     */
    override fun scan(model: LoginModel, mutation: IMutation): LoginModel {
        when (mutation) {
            is ShowLoading -> {
                model.loading = mutation.loading
            }
        }
        return super.scan(model, mutation)
    }

}
