/*
 * Holds the profile edit form as an UpdateInfo model and folds field changes into it. Besides the
 * mutations from the base class, transformMutation merges in the event streams of every Set* event
 * type, so posting one of these events is enough to update the form. scan writes the event's value
 * into the matching field of the same model instance, then hands the model to the base scan.
 */
package com.ixbeno.ui.me

import com.belnovia.IMutation
import com.torririx.base.AFViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.UserService
import com.ixbeno.content.request.UpdateInfo
import com.ixbeno.utils.SetAddressValue
import com.ixbeno.utils.SetBirthday
import com.ixbeno.utils.SetBodyType
import com.ixbeno.utils.SetChildren
import com.ixbeno.utils.SetDes
import com.ixbeno.utils.SetDrinking
import com.ixbeno.utils.SetEthnicity
import com.ixbeno.utils.SetEyeColor
import com.ixbeno.utils.SetGreeting
import com.ixbeno.utils.SetHairColor
import com.ixbeno.utils.SetHeightString
import com.ixbeno.utils.SetIdealDate
import com.ixbeno.utils.SetIncome
import com.ixbeno.utils.SetLanguage
import com.ixbeno.utils.SetLiving
import com.ixbeno.utils.SetLookingFor
import com.ixbeno.utils.SetName
import com.ixbeno.utils.SetOccupation
import com.ixbeno.utils.SetOrientation
import com.ixbeno.utils.SetRelationShip
import com.ixbeno.utils.SetSmoking

import io.reactivex.Observable

import timber.log.Timber

/**
 * initModel is the starting form, and scan changes it in place rather than copying it.
 */
class EditProfileViewModel(override val initModel: UpdateInfo) : AFViewModel<UpdateInfo>() {

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        // mergeArray forwards events from all streams as they arrive; a new Set* type needs an
        // entry both here and in scan.
        return Observable.mergeArray(
                super.transformMutation(mutation),
                SetIncome::class.java.toObservable(),
                SetRelationShip::class.java.toObservable(),
                SetOrientation::class.java.toObservable(),
                SetHeightString::class.java.toObservable(),
                SetBodyType::class.java.toObservable(),
                SetLookingFor::class.java.toObservable(),
                SetEyeColor::class.java.toObservable(),
                SetHairColor::class.java.toObservable(),
                SetEthnicity::class.java.toObservable(),
                SetLiving::class.java.toObservable(),
                SetChildren::class.java.toObservable(),
                SetSmoking::class.java.toObservable(),
                SetDrinking::class.java.toObservable(),
                SetName::class.java.toObservable(),
                SetLanguage::class.java.toObservable(),
                SetGreeting::class.java.toObservable(),
                SetDes::class.java.toObservable(),
                SetIdealDate::class.java.toObservable(),
                SetOccupation::class.java.toObservable(),
                SetBirthday::class.java.toObservable(),
                SetAddressValue::class.java.toObservable()
        )
    }

    /**
     * Mutations that match no branch pass through unchanged to super.scan.
     */
    override fun scan(model: UpdateInfo, mutation: IMutation): UpdateInfo {
        Timber.e("$mutation")
        when (mutation) {
            is SetIncome -> if (UserService.isDaddy()) {
                // One event type fills either of two fields by role: net_assets when
                // UserService.isDaddy() is true, education otherwise.
                model.net_assets = mutation.income
            } else {
                model.education = mutation.income
            }
            is SetRelationShip -> model.relationship = mutation.relation
            is SetOrientation -> model.sex_filter = mutation.orientation
            is SetHeightString -> model.height = mutation.height
            is SetBodyType -> model.body_type = mutation.bodyType
            is SetLookingFor -> model.looking_for = mutation.looking
            is SetEyeColor -> model.eye_color = mutation.eyeColor
            is SetHairColor -> model.hair_color = mutation.hairColor
            is SetEthnicity -> model.ethnicity = mutation.ethnicity
            is SetLiving -> model.live_status = mutation.live
            is SetChildren -> model.children_count = mutation.children
            is SetSmoking -> model.smoking = mutation.smoking
            is SetDrinking -> model.drinking = mutation.drinking
            is SetName -> model.realname = mutation.name
            is SetLanguage -> model.language = mutation.language
            is SetGreeting -> model.greeting_words = mutation.greeting
            is SetDes -> model.signature = mutation.des
            is SetIdealDate -> model.ideal_date = mutation.date
            is SetOccupation -> model.occupation = mutation.occupation
            is SetBirthday -> {
                // Drops the last three digits of the decimal string, e.g. 1234567890123 becomes
                // "1234567890", truncating milliseconds to seconds.
                model.birthday_timestamp = mutation.time.toString().dropLast(3)
                // birthday takes the same epoch seconds, the form the screen shows it from.
                model.birthday = model.birthday_timestamp
            }
            is SetAddressValue -> {
                // Country, state and city are always set together from one value.
                model.country = mutation.value.country
                model.state = mutation.value.state
                model.city = mutation.value.city
            }

        }

        // The base scan receives the model already changed above.
        return super.scan(model, mutation)
    }
}
