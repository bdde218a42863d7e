/*
 * Lets the signed-in user change their account email. It shows the current email and checks the
 * new email and password when submit is pressed. When the checks pass, it sends a
 * ChangeEmailSendCode request and then opens VerifyEmailActivity with that request. A ChangeEmail
 * event received later closes this screen.
 */
package com.ixbeno.ui.setting.email

import android.os.Bundle
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.isEmail
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.ChangeEmailSendCode
import com.ixbeno.databinding.AcChangeEmailBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ChangeEmail
import com.ixbeno.utils.ex.loading
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity

class ChangeEmailActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: AcChangeEmailBinding

    override val layoutId: Int = R.layout.ac_change_email

    override val viewModel: NoViewModel = NoViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is inflated before super.onCreate. initView reads binding, and reading a
        // lateinit before it is assigned would throw.
        binding = AcChangeEmailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        supportActionBar?.title = R.string.change_email.string
        binding.currentEmail.setText(UserService.user?.email ?: "")
        binding.submit.setOnClickListener {
            val newEmail = binding.newEmail.text.toString()
            val originPassword = binding.originPassword.text.toString()
            // Checks run in order and only the first failure is reported. With both fields empty,
            // only the new-email toast shows. Password length is inclusive: 5 fails, 6 and 25
            // pass, and 26 fails.
            when {
                newEmail.isEmpty() -> ShowFailedToast(R.string.please_input_new_email.string).post()

                originPassword.isEmpty() -> ShowFailedToast(R.string.please_input_password.string).post()

                originPassword.length !in 6..25 -> ShowFailedToast(R.string.error_password_length.string).post()

                !newEmail.isEmail() -> ShowFailedToast(R.string.email_format_incorrect.string).post()

                newEmail == binding.currentEmail.text -> ShowFailedToast(R.string.new_email_shouldnt_be_same_with.string).post()

                else -> {
                    // The current email comes from UserService, or an empty string when there is
                    // no user.
                    val request = ChangeEmailSendCode(UserService.user?.email
                            ?: "", originPassword, newEmail)
                    request.request(true).loading()
                            .subscribe {
                                // The mode constant is passed under "data" and the sent request
                                // under "data1", so the verify screen receives the same request
                                // object.
                                ChangeEmailActivity@ this.startActivity<VerifyEmailActivity>("data" to VerifyEmailActivity.CHANGE_EMAIL, "data1" to request)
                            }.addTo(disposables)
                }
            }
        }

        // Observed on the main thread because finish is a UI call.
        ChangeEmail::class.java.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { finish() }
                .addTo(disposables)
    }

}
