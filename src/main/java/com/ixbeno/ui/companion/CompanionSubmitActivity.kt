/*
 * Lets a user fill in and submit a companion profile made up of five sections: voice, contact,
 * services, available time, and languages with occupation. Each section's completeness is derived
 * from the view model's current model and shown as a checked box with a check mark. The row
 * buttons open editor screens seeded with the current values. Submit is enabled only when all
 * sections are complete and the data differs from the cached model, and pressing it sends SaveInfo
 * to the view model. Sending Init after the rules are registered starts the flow.
 */
package com.ixbeno.ui.companion

import android.os.Bundle
import android.view.View
import com.belnovia.addTo
import com.belnovia.toBuilder
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.recordPermission
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivitySubmitCompanionBinding
import com.ixbeno.dialog.showTipWithImageDialog
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.companion.voice.CompanionRecordVoiceActivity
import com.ixbeno.utils.Init
import com.ixbeno.utils.SaveInfo
import org.jetbrains.anko.startActivity

class CompanionSubmitActivity : BaseActivity<CompanionSubmitViewModel, CompanionSubmitModel>() {

    lateinit var binding: ActivitySubmitCompanionBinding
    override val layoutId: Int
        get() = R.layout.activity_submit_companion
    override val viewModel: CompanionSubmitViewModel = CompanionSubmitViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {

        // The binding is inflated before super.onCreate so the field is already set when the base
        // class's setup runs; setContentView then attaches its root view.
        binding = ActivitySubmitCompanionBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

    }

    override fun initBinding() {


        // Each add pairs a condition on the current model with a reaction that updates the views.
        // The rules subscribe as a group and are released with disposables.
        viewModel.toBuilder<CompanionSubmitModel> {

            add({
                // A voiceLength of 0 counts as no recording even when a path is present.
                voicePath.isNotEmpty() && voiceLength != 0
            }, {
                binding.voice.isChecked = it
                binding.voiceCheck.visibility = if (it) View.VISIBLE else View.GONE
            })

            add({
                contactType.isNotEmpty() && contactContent.isNotEmpty()
            }, {
                binding.contact.isChecked = it
                binding.contactCheck.visibility = if (it) View.VISIBLE else View.GONE
            })


            add({
                services.isNotEmpty()
            }, {
                binding.service.isChecked = it
                binding.serviceCheck.visibility = if (it) View.VISIBLE else View.GONE
            })



            add({
                // A value of -1 marks an unset time, so both ends must be set before the section
                // counts as done.
                startTime != -1 && endTime != -1
            }, {
                binding.time.isChecked = it
                binding.timeCheck.visibility = if (it) View.VISIBLE else View.GONE
            })


            add({
                languages.isNotEmpty() && occupation.isNotEmpty()
            }, {
                binding.language.isChecked = it
                binding.languageCheck.visibility = if (it) View.VISIBLE else View.GONE
            })

            add({
                showDialog
            }, { b ->
                binding.submit.isEnabled = false
                if (b) {
                    showTipWithImageDialog(R.string.submit_companion_success, R.mipmap.pic_popup_successful, {
                        finish()
                    })
                }
            })


            add({
                finish
            }, {
                finish()
            }, {
                // The extra filter passes only true values, so a false finish flag never reaches
                // finish().
                filter { it }
            })


            // Submit is enabled only when every section is filled and something differs from the cached model
            add({
                // A voicePath that does not start with "http" counts as a change even when the
                // model equals the cache. For example, a path of "/x.aac" with a model otherwise
                // equal to the cache still enables submit. While cacheModel is null, submit stays
                // disabled.
                viewModel.cacheModel != null &&
                        (this != viewModel.cacheModel || changePauseService || !voicePath.startsWith("http")) &&
                        voicePath.isNotEmpty() && voiceLength != 0 &&
                        contactType.isNotEmpty() && contactContent.isNotEmpty() &&
                        services.isNotEmpty() &&
                        startTime != -1 && endTime != -1 &&
                        languages.isNotEmpty() && occupation.isNotEmpty()
            }, {
                binding.submit.isEnabled = it
            })

        }.addTo(disposables)


        // Init is pushed only after the rules above are subscribed, so the state it produces
        // reaches them.
        viewModel.action.onNext(Init)

        // Clicks go through recordPermission before the recorder opens. The current path and
        // length are passed as data1 and data2, with the length sent as a string.
        binding.voice.clicks().recordPermission(this).subscribe {
            startActivity<CompanionRecordVoiceActivity>(
                "data1" to viewModel.currentModel().voicePath,
                "data2" to viewModel.currentModel().voiceLength.toString()
            )
        }.addTo(disposables)

        binding.contact.setOnClickListener {
            CompanionContactActivity.start(
                this,
                viewModel.currentModel().contactType,
                viewModel.currentModel().contactContent
            )
        }

        binding.service.setOnClickListener {
            CompanionSelectServiceActivity.start(this, viewModel.currentModel().services)
        }

        binding.time.setOnClickListener {
            SetAvailableTimeActivity.start(
                this,
                viewModel.currentModel().startTime,
                viewModel.currentModel().endTime,
                viewModel.currentModel().timezone,
                viewModel.currentModel().pauseService
            )
        }

        binding.language.setOnClickListener {
            CompanionSkillActivity.start(
                this,
                viewModel.currentModel().languages,
                viewModel.currentModel().occupation
            )
        }

        // SaveInfo is sent only when all five section boxes are checked. Those boxes mirror the
        // completeness rules, so any incomplete section silently ignores the tap.
        binding.submit.setOnClickListener {
            if (binding.voice.isChecked) {
                if (binding.contact.isChecked) {
                    if (binding.service.isChecked) {
                        if (binding.time.isChecked) {
                            if (binding.language.isChecked) {
                                viewModel.action.onNext(SaveInfo)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {


        // When user is null, both comparisons are false and no dialog is shown.
        if (UserService.user?.companion_status == "3" || UserService.user?.companion_status == "5") {
            showTipWithImageDialog(R.string.companion_cerify_failed, R.mipmap.pic_popup_notapproved)
        }


    }

}
