/*
 * Lets the user change or reset a password in one of three modes, chosen by the int extra "data".
 * initView sets which fields show and where the email comes from, then wires the submit button.
 * The submit handler checks the inputs, then sends ChangePassword in modify mode or ResetPassword
 * in the other modes. After a reset, the screen posts ResetSuccess and closes, while forgot mode
 * logs in with the new password and routes onward. Every Rx subscription is added to disposables.
 */
package com.ixbeno.ui.setting.account

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.LoginModel
import com.ixbeno.content.request.ChangePassword
import com.ixbeno.content.request.ResetPassword
import com.ixbeno.databinding.AcResetPasswordBinding
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.register.RegisterInputInfoActivity
import com.ixbeno.ui.setting.email.VerifyEmailActivity
import com.ixbeno.utils.ResetSuccess
import com.ixbeno.utils.ex.loading
import org.jetbrains.anko.startActivity

class ResetPasswordActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: AcResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = AcResetPasswordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override val layoutId: Int = R.layout.ac_reset_password

    override val viewModel: NoViewModel = NoViewModel()

    /**
     * Defaults to MODIFY_PASSWORD when "data" is missing. A value outside 0..2 changes nothing in
     * the when below, goes down the ResetPassword path on submit, and takes no action after
     * success.
     */
    private val type: Int by lazy {
        intent.getIntExtra("data", MODIFY_PASSWORD)
    }

    /**
     * Set from the signed-in user when the activity is constructed, or "" with no user. initView
     * may overwrite it, depending on the mode.
     */
    private var email: String = UserService.user?.email ?: ""

    companion object {
        val MODIFY_PASSWORD = 0
        val RESET_PASSWORD = 1
        val FORGOT_PASSWORD = 2
        val VERIFY_CODE = "VERIFY_CODE"
        val EMAIL = "email"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarLayout.toolbar.title = R.string.reset_password.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }

        // The current-password field is shown only in MODIFY_PASSWORD mode. The submit checks
        // below depend on this field's visibility, not on type.
        binding.currentPassword.visibility = if (type == MODIFY_PASSWORD) View.VISIBLE else View.GONE
        when (type) {
            MODIFY_PASSWORD -> {
                binding.acResetPasswordCurrentPasswordLayout.visibility = View.VISIBLE
            }
            RESET_PASSWORD -> {
                binding.acResetPasswordCurrentPasswordLayout.visibility = View.GONE
                // Keeps the user's email when the extra is absent or empty.
                if (!intent.getStringExtra(EMAIL).isNullOrEmpty()) {
                    email = intent.getStringExtra(EMAIL) ?: ""
                }
            }
            FORGOT_PASSWORD -> {
                // Unlike reset mode, this always replaces the email, with "" if the extra is
                // missing.
                email = intent.getStringExtra(EMAIL) ?: ""
                binding.acResetPasswordCurrentPasswordLayout.visibility = View.GONE
            }
        }


        // Opens VerifyEmailActivity in its own reset mode, with no email or code passed along.
        binding.forgotPassword.setOnClickListener {
            startActivity<VerifyEmailActivity>("data" to VerifyEmailActivity.RESET_PASSWORD)
        }

        binding.submit.setOnClickListener {

            val currentStr = binding.currentPassword.text.toString()
            val newStr = binding.newPassword.text.toString()
            val repeat = binding.repeatPassword.text.toString()
            // The checks run in a fixed order: all fields filled, then the two new entries match,
            // then the lengths. For example, new and repeat both "abc" pass the first two checks
            // but fail on length 3, so the length error is shown.
            when {

                (binding.currentPassword.visibility == View.VISIBLE && (currentStr.isEmpty())) || newStr.isEmpty() || repeat.isEmpty() -> {
                    ShowFailedToast(R.string.please_input_password.getString()).post()
                    return@setOnClickListener
                }
                newStr != repeat -> {
                    ShowFailedToast(R.string.password_should_be_comparative.getString()).post()
                    return@setOnClickListener
                }
                // The empty branch means the input is valid and flow continues to the request.
                // Bounds are inclusive, so 6 and 25 characters are accepted, and the current
                // password is length-checked only when its field is visible.
                newStr.count() in 6..25 && (binding.currentPassword.visibility != View.VISIBLE || currentStr.count() in 6..25) -> {

                }
                else -> {
                    ShowFailedToast(R.string.error_password_length.getString()).post()
                    return@setOnClickListener
                }
            }




            // On success, stores the new password in UserService and closes the screen.
            if (type == MODIFY_PASSWORD) {
                ChangePassword(currentStr, newStr)
                        .request(true)
                        .loading()
                        .subscribe {
                            ShowSuccessToast(R.string.success.getString()).post()
                            UserService.savePassword(newStr)
                            finish()
                        }.addTo(disposables)
            } else {
                // The verification code comes from the VERIFY_CODE extra, or "" if that extra is
                // absent.
                ResetPassword(
                        email,
                        intent.getStringExtra(VERIFY_CODE) ?: "",
                        newStr)
                        .request()
                        .loading()
                        .subscribe {
                            if (type == RESET_PASSWORD) {

                                ResetSuccess.post()
                                // The success toast is posted 200 ms later on a new Handler, while
                                // finish() runs at once.
                                Handler().postDelayed({
                                    ShowSuccessToast(R.string.success.getString()).post()
                                }, 200)
                                finish()
                            } else if (type == FORGOT_PASSWORD) {
                                // Logs in with the reset email and new password. catchError is
                                // applied only to this login chain, and the user data and password
                                // are saved before navigating.
                                LoginModel(
                                        email,
                                        newStr
                                ).request()
                                        .loading()
                                        .catchError()
                                        .subscribe { loginModel ->
                                            UserService.update(loginModel)
                                            UserService.savePassword(newStr)
                                            // If more profile info is needed, registration input
                                            // opens. Otherwise MainActivity starts with CLEAR_TOP,
                                            // which removes activities above an existing
                                            // MainActivity in the task. This screen does not call
                                            // finish() itself here.
                                            if (UserService.needPeddenInfo) {
                                                startActivity(Intent(this, RegisterInputInfoActivity::class.java))
                                            } else {
                                                val intent = Intent(this, MainActivity::class.java)
                                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                startActivity(intent)
                                            }
                                        }.addTo(disposables)
                            }
                        }.addTo(disposables)

            }
        }
    }

}
