/*
 * Collects profile answers from events, folds them into AddInfoModel and uploads them when the
 * user saves. Set* mutations pass through mutate unchanged and are written onto the model in scan.
 * SaveInfo builds a CompleteInfo request from the current model, follows it with LoginRequest and
 * emits SetFinish(true). If nothing was entered or no user is logged in, it emits SetFinish(true)
 * with no network call.
 */
package com.ixbeno.ui.common

import com.belnovia.AFViewModel
import com.belnovia.IEvent
import com.belnovia.IMutation
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.CompleteInfo
import com.ixbeno.content.response.Success
import com.ixbeno.content.response.User
import com.ixbeno.network.request.user.LoginRequest
import com.ixbeno.utils.SaveInfo
import com.ixbeno.utils.SetBodyType
import com.ixbeno.utils.SetChildren
import com.ixbeno.utils.SetDate
import com.ixbeno.utils.SetDrinking
import com.ixbeno.utils.SetEthnicity
import com.ixbeno.utils.SetEyeColor
import com.ixbeno.utils.SetFinish
import com.ixbeno.utils.SetHairColor
import com.ixbeno.utils.SetHeight
import com.ixbeno.utils.SetLive
import com.ixbeno.utils.SetLooking
import com.ixbeno.utils.SetSmoking
import com.ixbeno.utils.getUploadCompleteInfo
import com.ixbeno.utils.ex.app
import com.ixbeno.utils.ex.loading

import io.reactivex.Observable

class AddInfoViewModel : AFViewModel<AddInfoModel>() {

    override val initModel = AddInfoModel()

    /**
     * SaveInfo is checked before the IMutation branch, and other events fall through to the base
     * class.
     */
    override fun mutate(event: IEvent): Observable<IMutation> {
        if (event == SaveInfo) {
            // For example, if only height has been picked, the model no longer equals the default
            // one, so the upload runs.
            if (AddInfoModel() != currentModel() && UserService.user != null) {
                return CompleteInfo(currentModel().looking,
                        currentModel().bodyType,
                        currentModel().hairColor,
                        currentModel().eyeColor,
                        currentModel().live,
                        currentModel().children,
                        currentModel().smoking,
                        currentModel().drinking,
                        currentModel().height,
                        currentModel().ethnicity,
                        currentModel().date)
                        .request()
                        .flatMap {
                            // Log the first completed upload once, then refresh the user
                            val tag = getUploadCompleteInfo()
                            val daddy = UserService.isDaddy()
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(app)
                            // The preference keyed by the tag is set before logging, so each
                            // stored flag lets the analytics event fire only once.
                            if (!Prefs.getBoolean(tag, false)) {
                                Prefs.edit().putBoolean(tag, true).apply()
                                // The event name gets the suffix "_Baby" or "_Daddy" from
                                // UserService.isDaddy().
                                if (!daddy) {
                                    firebaseAnalytics.logEvent("${tag}_Baby", null)
                                } else if (daddy) {
                                    firebaseAnalytics.logEvent("${tag}_Daddy", null)
                                }
                            }
                            // The CompleteInfo response is dropped, and the login request's result
                            // becomes the next stage, which is mapped to SetFinish(true).
                            return@flatMap LoginRequest().request()
                        }
                        .catchError()
                        .loading()
                        .map { SetFinish(true) }
            }
            return just(SetFinish(true))
        } else if (event is IMutation) {
            // Lets views send Set* mutations straight in as events so that scan applies them.
            return just(event)
        }
        return super.mutate(event)
    }

    /**
     * Changes the passed model in place before handing it to the base scan. Mutation types not
     * listed leave every field as it was.
     */
    override fun scan(model: AddInfoModel, mutation: IMutation): AddInfoModel {
        // Height comes in as an index into R.array.height_arr, and the entry's text is stored:
        // index 0 stores the array's first string.
        when (mutation) {
            is SetLive -> model.live = mutation.live
            is SetLooking -> model.looking = mutation.looking
            is SetBodyType -> model.bodyType = mutation.bodyType
            is SetHairColor -> model.hairColor = mutation.hairColor
            is SetEyeColor -> model.eyeColor = mutation.eyeColor
            is SetDrinking -> model.drinking = mutation.drinking
            is SetSmoking -> model.smoking = mutation.smoking
            is SetFinish -> model.finish = mutation.finish
            is SetDate -> model.date = mutation.date
            is SetHeight -> model.height = getStringArr(R.array.height_arr)[mutation.height]
            is SetEthnicity -> model.ethnicity = mutation.ethnicity
            is SetChildren -> model.children = mutation.children
        }
        // The base scan receives the model after the field above has been written.
        return super.scan(model, mutation)
    }
}
