/*
 * Keeps a MeModel in step with events. mutate turns incoming events into mutations,
 * transformMutation merges them with bus streams, and scan edits the model in place before passing
 * it to the parent. User or user-type changes are delayed, then yield a fresh model snapshot
 * followed by a refreshed completion value. Many branches read UserService directly, so the model
 * mirrors that service at the moment each mutation arrives.
 */
package com.ixbeno.ui.me

import com.belnovia.AFViewModel
import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.torririx.base.util.ex.toStickObservable
import com.ixbeno.UserService
import com.ixbeno.utils.BecomeVip
import com.ixbeno.utils.ChangeEmail
import com.ixbeno.utils.CheckMeVip
import com.ixbeno.utils.CloseCompanion
import com.ixbeno.utils.HideRedPoint
import com.ixbeno.utils.Init
import com.ixbeno.utils.OpenCompanion
import com.ixbeno.utils.PostVerify
import com.ixbeno.utils.RevealVerify
import com.ixbeno.utils.SetCompleted
import com.ixbeno.utils.StateUpdated
import com.ixbeno.utils.UpdateMeModel
import com.ixbeno.utils.UserTypeChanged
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.VerifyEmail
import com.ixbeno.utils.ex.setCompletedProgress
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class MeViewModel : AFViewModel<MeModel>() {
    /**
     * Seeds from the current user when one exists; otherwise every default applies.
     */
    override val initModel: MeModel = UserService.user?.getMeModel() ?: MeModel()

    override fun mutate(event: IEvent): Observable<IMutation> {
        // CheckMeVip passes through unchanged so that scan reads the VIP flag at the time the
        // event is handled.
        if (event is CheckMeVip) {
            return event.just()
        }
        return if (event is Init) {
            // Progress is stored before UpdateMeModel is posted because getMeModel reads it back
            // through getCompletedProgress; a non-numeric value such as "abc" stores 0.
            UserService.requestStateInfo().catchError(false).map {
                setCompletedProgress(it.profile_degree_of_completion.toIntOrNull() ?: 0)
                UpdateMeModel(UserService.user!!.getMeModel()).post()
                SetCompleted(it.profile_degree_of_completion.toIntOrNull() ?: 0)
            }
        } else super.mutate(event)
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // User updates and user-type changes share one path, delayed 400 ms before the user is
        // read.
        val userObservable = Observable.merge(UserUpdated::class.java.toObservable(),
            UserTypeChanged::class.java.toObservable())
            .delay(400,TimeUnit.MILLISECONDS)
            .flatMap {
                // concat keeps the order: the snapshot of the current user is emitted first, then
                // SetCompleted once the state request answers.
                Observable.concat(UpdateMeModel(UserService.user!!.getMeModel()).just(),
                    UserService.requestStateInfo().catchError(false).map {
                        setCompletedProgress(it.profile_degree_of_completion.toIntOrNull() ?: 0)
                        SetCompleted(it.profile_degree_of_completion.toIntOrNull() ?: 0)
                    })
            }

        // Companion open and close use toStickObservable, unlike the other bus events here.
        return Observable.mergeArray(mutation, userObservable, ChangeEmail::class.java.toObservable(),
            VerifyEmail::class.java.toObservable(), BecomeVip::class.java.toObservable(),
            HideRedPoint::class.java.toObservable(), PostVerify::class.java.toObservable(),
            RevealVerify::class.java.toObservable(), StateUpdated::class.java.toObservable(), UpdateMeModel::class.java.toObservable(),
            CloseCompanion::class.java.toStickObservable(), OpenCompanion::class.java.toStickObservable())
    }

    override fun scan(model: MeModel, mutation: IMutation): MeModel {
        // Each branch edits the passed model in place; a mutation with no branch leaves it
        // unchanged.
        when (mutation) {
            is UpdateMeModel -> {
                // id and companionClose are not copied, so the companion state set by
                // OpenCompanion or CloseCompanion survives a refresh.
                model.baby = mutation.model.baby
                model.avatar = mutation.model.avatar
                model.name = mutation.model.name
                model.completed = mutation.model.completed
                model.premium = mutation.model.premium
                model.verify = mutation.model.verify
                model.verifyText = mutation.model.verifyText
                model.isPending = mutation.model.isPending
                model.avatar = mutation.model.avatar
                model.redCircle = mutation.model.redCircle
                model.verifyType = mutation.model.verifyType
                model.companionType = mutation.model.companionType
            }
            is PostVerify -> {
                // Both values come from a fresh getMeModel, which returns defaults while
                // UserService.needPeddenInfo is set.
                model.verify = UserService.user!!.getMeModel().verify
                model.verifyText = UserService.user!!.getMeModel().verifyText
            }
            is SetCompleted -> {
                model.completed = mutation.value
            }
            is BecomeVip -> {
                model.premium = true
            }
            is CheckMeVip -> {
                model.premium = UserService.isVip
            }
            is ChangeEmail -> {
                model.redCircle = false
            }
            is VerifyEmail -> {
                model.redCircle = false
            }
            is UserUpdated -> {
                // The bus stream maps UserUpdated to other mutations, so this branch sees
                // UserUpdated only from the stream passed in as mutation.
                model.avatar = mutation.user.avatar
                model.name = mutation.user.realname
            }
            is RevealVerify -> {
                model.verifyText = UserService.user!!.getMeModel().verifyText
            }
            is StateUpdated -> {
                // A missing state or non-numeric value resets progress to 0 instead of keeping the
                // old one.
                model.completed = UserService.state?.profile_degree_of_completion?.toIntOrNull() ?: 0
            }
            is CloseCompanion -> {
                model.companionClose = true
            }
            is OpenCompanion -> {
                model.companionClose = false
            }
        }
        return super.scan(model, mutation)
    }
}
