/*
 * Runs a profile-completion wizard whose pages sit in a ViewFlipper, stepped through with
 * next/back buttons and the system back key. `index` tracks the shown page and `last` holds the
 * time of the last accepted press, and all three inputs share both. Tag groups and list dialogs
 * turn each choice into an event pushed onto the view model's action subject. The view model's
 * state flows back through toBuilder sections that fill text fields, or close the screen once
 * `finish` turns true. A GoToLogin event also closes it, and the first visit logs a one-time
 * analytics event.
 */
package com.ixbeno.ui.common

import android.os.Bundle
import com.belnovia.IEvent
import com.belnovia.addTo
import com.belnovia.toBuilder
import com.belnovia.toEvents
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.firebase.analytics.FirebaseAnalytics
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityAddInfoBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.GoToLogin
import com.ixbeno.utils.SaveInfo
import com.ixbeno.utils.SetBodyType
import com.ixbeno.utils.SetChildren
import com.ixbeno.utils.SetDrinking
import com.ixbeno.utils.SetEthnicity
import com.ixbeno.utils.SetEyeColor
import com.ixbeno.utils.SetHairColor
import com.ixbeno.utils.SetHeight
import com.ixbeno.utils.SetLive
import com.ixbeno.utils.SetLooking
import com.ixbeno.utils.SetSmoking
import com.ixbeno.utils.Translator
import com.ixbeno.utils.getEnterCompleteInfo
import com.ixbeno.utils.ex.app
import com.ixbeno.widgets.TagGroup

class AddInfoActivity : BaseActivity<AddInfoViewModel, AddInfoModel>() {


    override val layoutId = R.layout.activity_add_info
    override val viewModel = AddInfoViewModel()

    lateinit var binding: ActivityAddInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lateinit binding is assigned before super.onCreate, so any code run during
        // super.onCreate that reads it finds it set instead of throwing.
        binding = ActivityAddInfoBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each tag position is mapped through a Translator list to the value the event carries, so
        // labels and stored values match only by position, and each Translator list needs at least
        // as many entries as its string array.
        initTagGroup(binding.liveStatus, R.array.live_arr.getStringArr()) { SetLive(Translator.liveStatus[it]) }
        initTagGroup(binding.lookingFor, R.array.looking_for_arr.getStringArr()) { SetLooking(Translator.lookingFor[it]) }
        initTagGroup(binding.bodyType, R.array.body_type_arr.getStringArr()) { SetBodyType(Translator.bodyType[it]) }
        initTagGroup(binding.hairColor, R.array.hair_color_arr.getStringArr()) { SetHairColor(Translator.hairColor[it]) }
        initTagGroup(binding.eyeColor, R.array.eye_color_arr.getStringArr()) { SetEyeColor(Translator.eyeColor[it]) }
        initTagGroup(binding.drinking, R.array.drinking_arr.getStringArr()) { SetDrinking(Translator.drinking[it]) }
        initTagGroup(binding.smoking, R.array.smoking_arr.getStringArr()) { SetSmoking(Translator.smoking[it]) }

        // Presses within 180 ms of the last accepted next, back or system-back press are dropped,
        // because all three read and update the same `last`.
        binding.next.clicks()
                .filter { System.currentTimeMillis() - last > 180 }
                .subscribe {
                    last = System.currentTimeMillis()
                    // With three pages, presses on index 0 and 1 advance the flipper, while a
                    // press on index 2 (childCount - 1) sends SaveInfo instead.
                    if (index < binding.viewFlipper.childCount - 1) {
                        binding.viewFlipper.showNext()
                        index++
                    } else {
                        viewModel.action.onNext(SaveInfo)
                    }
                }.addTo(disposables)

        // Steps one page back, or finishes the activity on the first page, under the same 180 ms
        // gate.
        binding.back.setOnClickListener {
            if (System.currentTimeMillis() - last > 180) {
                last = System.currentTimeMillis()
                if (index > 0) {
                    index--
                    binding.viewFlipper.showPrevious()
                } else {
                    finish()
                }
            }
        }

        // Track
        val tag = getEnterCompleteInfo()
        val daddy = UserService.isDaddy()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        // The Prefs flag under this tag is set on first entry, so the event is logged once per
        // install, suffixed _Baby or _Daddy by UserService.isDaddy().
        if (!Prefs.getBoolean(tag, false)) {
            Prefs.edit().putBoolean(tag, true).apply()
            if (!daddy) firebaseAnalytics.logEvent("${tag}_Baby", null)
            else if (daddy) firebaseAnalytics.logEvent("${tag}_${"Daddy"}", null)
        }
    }

    override fun initBinding() {
        viewModel.toBuilder {
            section {
                // Text fields are rewritten only when a value actually changes.
                filter { distinctUntilChanged() }
                item {
                    value { children }
                    behavior { binding.children.text = it }
                }
                item {
                    value { height }
                    behavior { binding.height.text = it }
                }
                item {
                    // Ethnicity is held as a Translator value, which the dialog below sets with
                    // Translator.ethnicity[index], so it is converted back for display.
                    value { Translator.ethnicity(ethnicity) }
                    behavior { binding.ethnicity.text = it }
                }
            }
            section {
                // Only true values pass, so finish() runs once the finish flag turns true.
                filter { filter { it } }
                item {
                    value { finish }
                    behavior { finish() }
                }
            }
        }.addTo(disposables)

        viewModel.toEvents {
            section {
                observable { clicks() }
                actionItem {
                    view = binding.childrenLayout
                    action {
                        MaterialDialog(this@AddInfoActivity).show {
                            title(res = R.string.children)
                            // Children are sent as the chosen label text, whereas height sends the
                            // raw list position and ethnicity a Translator value.
                            listItems(res = R.array.children_arr) { _, _, text ->
                                viewModel.action.onNext(SetChildren(text.toString()))
                            }
                        }
                    }
                }
                actionItem {
                    view = binding.heightLayout
                    action {
                        MaterialDialog(this@AddInfoActivity).show {
                            title(res = R.string.height)
                            listItems(res = R.array.height_arr) { _, index, _ ->
                                viewModel.action.onNext(SetHeight(index))
                            }
                        }
                    }
                }
                actionItem {
                    view = binding.ethnicityLayout
                    action {
                        MaterialDialog(this@AddInfoActivity).show {
                            title(res = R.string.ethnicity)
                            listItems(res = R.array.ethnicity_arr) { _, index, _ ->
                                viewModel.action.onNext(SetEthnicity(Translator.ethnicity[index]))
                            }
                        }
                    }
                }
            }

        }.addTo(disposables)

        // A GoToLogin event received while this screen is open closes it.
        GoToLogin::class.java.toObservable().subscribe {
            finish()
        }.addTo(disposables)
    }

    /**
     * Must change in step with every showNext/showPrevious call, or page checks against childCount
     * go wrong.
     */
    var index = 0
    var last = 0L
    override fun onBackPressed() {
        if (System.currentTimeMillis() - last > 180) {
            last = System.currentTimeMillis()
            if (index > 0) {
                index--
                binding.viewFlipper.showPrevious()
            } else super.onBackPressed()
        }
    }

    /**
     * Makes a tag group single-select: a click finds the tag's position by its text, unchecks
     * every tag, checks that one and emits the event built for that position.
     */
    private fun initTagGroup(view: TagGroup, values: Array<String>, action: (Int) -> IEvent) {
        view.setTags(values.toList(), true)
        view.setOnTagClickListener {
            val index = values.indexOf(it)
            // indexOf gives -1 for text not in values, which fails this check and is ignored; with
            // duplicate labels the first match always wins.
            if (index in values.indices) {
                view.tagViews.forEach {
                    it.isChecked = false
                }
                view.getTagAt(index).isChecked = true
                viewModel.action.onNext(action(index))
            }
        }
    }
}
