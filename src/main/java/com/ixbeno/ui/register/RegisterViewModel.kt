/*
 * Validates sign-up credentials and sends the registration request. SetEmail and SetPassword
 * mutations write into the model in place. A Register event checks the current email, then the
 * password, and posts a failure toast for the first check that fails.
 */
package com.ixbeno.ui.register

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.AFViewModel
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.isEmail
import com.torririx.base.util.ex.isPassword
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.network.request.user.RegisterRequest
import com.ixbeno.utils.Register
import com.ixbeno.utils.SetEmail
import com.ixbeno.utils.SetPassword

import io.reactivex.Observable

class RegisterViewModel : AFViewModel<RegisterModel>() {


    override val initModel: RegisterModel = RegisterModel()

    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is Register -> {
                // Email is checked before password, so with both invalid only the email toast is
                // shown and no request is made.
                when {
                    currentModel().email.isEmail().not() -> {
                        post(ShowFailedToast(R.string.email_format_incorrect.getString()))
                        Observable.empty()
                    }
                    currentModel().password.isPassword().not() -> {
                        post(ShowFailedToast(R.string.error_50020.getString()))
                        Observable.empty()
                    }
                    else -> {
                        // Both checks passed here. The response is mapped to an empty stream, so
                        // the request itself adds no mutation to the model.
                        RegisterRequest(currentModel().email, currentModel().password, event.context)
                            .request()
                            .flatMap {
                                Observable.empty<IMutation>()
                            }
                    }
                }
            }
            else -> super.mutate(event)
        }
    }

    override fun scan(model: RegisterModel, mutation: IMutation): RegisterModel {
        when (mutation) {

            is SetEmail -> {
                model.email = mutation.email
            }

            is SetPassword -> {
                model.password = mutation.password
            }
        }
        // The fields are already set on the passed model, which is then handed to the base scan.
        return super.scan(model, mutation)
    }
}
