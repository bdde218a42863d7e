/*
 * Drives the multi-step profile entry. Address selections from toObservable are merged into the
 * mutation stream. scan writes each mutation into the passed model in place and then recomputes
 * enable for the current step index. A CompleteUserBaseInfo event sends CompleteInfoRequest, while
 * other events go to the base class.
 */
package com.ixbeno.ui.register

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.AFViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.network.request.user.CompleteInfoRequest
import com.ixbeno.utils.CompleteUserBaseInfo
import com.ixbeno.utils.SetAddressValue
import com.ixbeno.utils.SetAvatar
import com.ixbeno.utils.SetBirthday
import com.ixbeno.utils.SetGreetingWords
import com.ixbeno.utils.SetIndex
import com.ixbeno.utils.SetUsername

import io.reactivex.Observable

class RegisterInputInfoViewModel : AFViewModel<RegisterInputInfoModel>() {


    override val initModel: RegisterInputInfoModel = RegisterInputInfoModel()

    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is CompleteUserBaseInfo -> {
                CompleteInfoRequest(event.context).request()
                    .flatMap {
                        // The response is mapped to an empty stream, so the request adds no
                        // mutation to the model.
                        Observable.empty<IMutation>()
                    }
            }
            else -> super.mutate(event)
        }
    }


    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {

        // SetAddressValue items come from this separate stream rather than from mutate, so merging
        // them is what lets scan see address changes.
        val addressObservable: Observable<IMutation> = toObservable(SetAddressValue::class.java)
        return Observable.merge(mutation, addressObservable)
    }

    override fun scan(model: RegisterInputInfoModel, mutation: IMutation): RegisterInputInfoModel {
        when (mutation) {
            is SetBirthday -> {
                model.birthday = mutation.time
            }
            is SetAddressValue -> {
                model.country = mutation.value.country
                model.state = mutation.value.state
                model.city = mutation.value.city
            }
            is SetUsername -> {
                model.username = mutation.username
            }
            is SetGreetingWords -> {
                model.greetingWords = mutation.greetingWords
            }
            is SetAvatar -> {
                model.avatar = mutation.avatar
            }
            is SetIndex -> {
                model.index = mutation.index
            }
        }
        // This runs after every mutation, including SetIndex, so enable always reflects the step
        // that is current after the change.
        checkEnable(model)
        return super.scan(model, mutation)
    }

    private fun checkEnable(model: RegisterInputInfoModel) {
        // Each step index has its own rule: for example, at index 2 the username "Al" enables but
        // "A" does not. Index 3 checks greetingWords and index 4 checks avatar, and any index
        // outside 0 to 4 disables.
        model.enable = when (model.index) {
            0 -> model.birthday > Long.MIN_VALUE
            1 -> model.country.isNotEmpty()
            2 -> model.username.length >= 2
            3 -> model.greetingWords.isNotEmpty()
            4 -> model.avatar.isNotEmpty()
            else -> false
        }
    }
}
