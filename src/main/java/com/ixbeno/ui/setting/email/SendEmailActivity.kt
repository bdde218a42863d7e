/*
 * Shows a screen for verifying an email address by mail. The view model's current model supplies
 * an email and a code, which are bound into two text fields, while click streams on the copy and
 * send views read the same model at click time. After the bindings are set up, a verification-code
 * request is pushed into the view model's action stream. Both subscriptions are added to
 * `disposables`, which ties their lifetime to that container.
 */
package com.ixbeno.ui.setting.email

import android.os.Bundle
import com.belnovia.addTo
import com.belnovia.toBuilder
import com.belnovia.toEvents
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.copy
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.contactSudyId
import com.ixbeno.databinding.ActivitySendEmailBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.RequestVerifyCode
import com.ixbeno.utils.ex.setClickText
import com.ixbeno.utils.rong.IMUtil
import org.jetbrains.anko.email
import top.defaults.drawabletoolbox.DrawableBuilder

class SendEmailActivity :
    BaseActivity<SendEmailViewModel, SendEmailModel>() {

    override val layoutId = R.layout.activity_send_email
    override var viewModel = SendEmailViewModel()

    lateinit var binding: ActivitySendEmailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The `lateinit` binding is assigned before `super.onCreate`, so it is already set if the
        // base class reaches `initView` or `initBinding` during creation. `setContentView` then
        // uses the inflated root.
        binding = ActivitySendEmailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = R.string.email_up.getString()

        val description = String.format(
            R.string.send_email_description.getString(),
            R.string.contact_sudy.getString()
        )
        // Gives the send button a rounded background filled with color `c101`.
        binding.send.background = DrawableBuilder()
            .rounded()
            .solidColor(R.color.c101.getColor())
            .build()

        binding.description.setClickText(
            description,
            R.string.contact_sudy.getString(),
            R.color.c1.getColor(),
            true,
            true
        ){
            // A tap on the contact name opens a private chat with `contactSudyId`, labeled "Sudy".
            IMUtil.startPrivate(this, contactSudyId,"Sudy")
        }
    }

    override fun initBinding() {

        viewModel.toBuilder {
            section<String> {
                // `distinctUntilChanged` drops a value equal to the previous one, so each field is
                // rewritten only when its value actually changes.
                filter = {
                    distinctUntilChanged()
                }
                item {
                    value { email }
                    behavior {
                        // The email value is written into the `support` field.
                        binding.support.setText(it)
                    }
                }
                item {
                    value {
                        code
                    }
                    behavior {
                        binding.code.setText(it)
                    }
                }
            }
        }.addTo(disposables)

        viewModel.toEvents {
            section {
                // Each action item below takes its events from clicks on its own `view`.
                observable = {
                    clicks()
                }
                actionItem {
                    // Clicks are dropped while the code is empty, so nothing is copied and no
                    // toast appears.
                    filter = {
                        filter { this@SendEmailActivity.viewModel.currentModel().code.isNotEmpty() }
                    }
                    view = binding.copyCode
                    action {
                        "***${this@SendEmailActivity.viewModel.currentModel().code}***".copy()
                        post(ShowSuccessToast(R.string.already_copied_to_clipboard.getString()))
                    }
                }
                actionItem {
                    filter = {
                        filter { this@SendEmailActivity.viewModel.currentModel().email.isNotEmpty() }
                    }
                    view = binding.copyEmail
                    action {
                        this@SendEmailActivity.viewModel.currentModel().email.copy()
                        post(ShowSuccessToast(R.string.already_copied_to_clipboard.getString()))
                    }
                }
                actionItem {
                    view = binding.send
                    filter = {
                        filter {
                            // Sending needs both an email and a code. If either is empty, the
                            // click is ignored.
                            this@SendEmailActivity.viewModel.currentModel().email.isNotEmpty() && this@SendEmailActivity.viewModel.currentModel().code.isNotEmpty()
                        }
                    }
                    action {
                        // Anko's `email` helper opens a mail composer addressed to the model's
                        // email, with a fixed subject and the wrapped code as body.
                        email(
                            this@SendEmailActivity.viewModel.currentModel().email,
                            "Verify register email",
                            "***${this@SendEmailActivity.viewModel.currentModel().code}***"
                        )
                    }
                }
                actionItem {
                    view = binding.copyCode
                    filter = {
                        filter { this@SendEmailActivity.viewModel.currentModel().code.isNotEmpty() }
                    }
                    action {
                        "***${this@SendEmailActivity.viewModel.currentModel().code}***".copy()
                        post(ShowSuccessToast(R.string.already_copied_to_clipboard.getString()))
                    }
                }
                actionItem {
                    view = binding.copyEmail
                    filter = {
                        filter { this@SendEmailActivity.viewModel.currentModel().email.isNotEmpty() }
                    }
                    action {
                        this@SendEmailActivity.viewModel.currentModel().email.copy()
                        post(ShowSuccessToast(R.string.already_copied_to_clipboard.getString()))
                    }
                }
            }
        }.addTo(disposables)

        // The request is sent only after both subscriptions are registered, so the bindings are
        // already in place when the model changes.
        viewModel.action.onNext(RequestVerifyCode)
    }
}
