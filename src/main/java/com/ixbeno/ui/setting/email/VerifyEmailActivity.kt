/*
 * Drives an email-verification screen whose behaviour is picked by an integer mode read from the
 * launching intent. It masks and shows the target address, lets the user request a code, and runs
 * a 60-second resend countdown. On submit it checks the code with the server and then, depending
 * on the mode, updates the cached user, opens the password-reset screen, posts an event or returns
 * a result. The change-email mode reads its request object from the intent in initView, and the
 * send and submit handlers use that object later.
 */
package com.ixbeno.ui.setting.email

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.ChangeEmailSendCode
import com.ixbeno.content.request.CheckVerifyCode
import com.ixbeno.content.request.ConfirmChangeEmail
import com.ixbeno.content.request.SendVerifyCode
import com.ixbeno.databinding.AcVerifyEmailBinding
import com.ixbeno.network.ApiThrowable
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.setting.account.ResetPasswordActivity
import com.ixbeno.utils.ChangeEmail
import com.ixbeno.utils.VerifyEmail
import com.ixbeno.utils.ex.loading
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.jetbrains.anko.email
import timber.log.Timber

class VerifyEmailActivity : BaseActivity<NoViewModel, NoModel>() {

    /**
     * Mode values passed in the "data" extra and compared against flag throughout initView.
     */
    companion object {

        val RESET_PASSWORD: Int = 0
        val VERIFY_EMAIL: Int = 1
        val REGISTER: Int = 2
        val FORGOT_PASSWORD: Int = 3
        val CHANGE_EMAIL: Int = 4

    }

    /**
     * Read once on first access; the mode falls back to VERIFY_EMAIL when the extra is absent.
     */
    val flag: Int by lazy { intent.getIntExtra("data", VERIFY_EMAIL) }

    private lateinit var binding: AcVerifyEmailBinding
    override val layoutId: Int = R.layout.ac_verify_email

    override val viewModel: NoViewModel = NoViewModel()

    private lateinit var email: String

    /**
     * The binding is inflated before super.onCreate so it already exists when code reached from
     * the base class's onCreate refers to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = AcVerifyEmailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.includeToolbar.toolbar.setNavigationOnClickListener { finish() }

        binding.includeToolbar.toolbar.title = R.string.verify_email.getString()

        Timber.e("${UserService.user?.email}     ${intent.getStringExtra("data1")}")

        // The logged-in user's address wins over the "data1" extra; with neither, email is empty
        // and censorEmail shows the unknown placeholder.
        email = UserService.user?.email ?: intent.getStringExtra("data1") ?: ""

        // Password modes wait for the user to press send, while the other modes start the
        // countdown at once and so disable send on entry.
        if (flag != RESET_PASSWORD && flag != FORGOT_PASSWORD) {
            countDown()
        }

        var description = SpannableString(getString(R.string.verify_email_description, censorEmail()))
        // The coloured span assumes the masked address begins right after the first colon in the
        // formatted text and covers exactly its length.
        description.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.c2)),
            description.indexOf(":")+1,
            description.indexOf(":") + censorEmail().length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.description.text = description

        // Submit stays disabled until the captcha watcher sees text, except in FORGOT_PASSWORD,
        // which enables it below.
        binding.submit.isEnabled = false

        when(flag) {
            VERIFY_EMAIL -> {

            }
            RESET_PASSWORD -> {
                initDescription()
            }
            REGISTER -> {
                supportActionBar?.title = R.string.activate_account.getString()
                initDescription()
            }
            FORGOT_PASSWORD -> {
                binding.submit.isEnabled = true
                initDescription()
            }
            CHANGE_EMAIL -> {
                binding.includeToolbar.toolbar.title = R.string.change_email.getString()
                // In this mode "data1" holds a parcelable request rather than a string, and the
                // shown address switches to the new one, so the description is rebuilt.
                mChangeEmailSendCode = intent.getParcelableExtra("data1")!!
                email = mChangeEmailSendCode.new_email

                description = SpannableString(getString(R.string.verify_email_description, censorEmail()))
                description.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.c2)),
                    description.indexOf(":")+1,
                    description.indexOf(":") + censorEmail().length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.description.text = description
            }
        }

        binding.captcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field disables submit again, so an empty captcha normally cannot be
                // submitted.
                binding.submit.isEnabled = !(s == null || s.isEmpty())
            }
        })

        binding.supportEmail.setOnClickListener {
            email("support@mail.example")
        }

        binding.send.setOnClickListener {
            // Change-email resends the stored request, while the other modes ask for a code for
            // email with type "1" in password modes and "0" otherwise.
            if (flag == CHANGE_EMAIL) {
                mChangeEmailSendCode.request()
                    .loading()
                    .catchError{
                        if (it is ApiThrowable) {
                            Timber.e("${it.code}     ${it.message}")
                            // Only these two server codes produce a toast here: 50002 uses a local
                            // string and 50062 uses the server's message.
                            when(it.code) {
                                "50002" -> {
                                    post(ShowFailedToast(R.string.err_50002.getString()))
                                }
                                "50062" -> {
                                    post(ShowFailedToast(it.message ?: ""))
                                }
                            }
                        }
                    }
                    .subscribe {
                        // The countdown restarts only after the server accepts the send request.
                        countDown()
                    }.addTo(disposables)
            } else {
                val type = if (flag == RESET_PASSWORD || flag == FORGOT_PASSWORD) "1" else "0"
                SendVerifyCode(email = email,type = type)
                    .request(true)
                    .loading()
                    .catchError()
                    .subscribe {
                        countDown()
                    }.addTo(disposables)
            }
        }

        binding.submit.setOnClickListener {
            val captcha = binding.captcha.text.toString()
            // Guards the FORGOT_PASSWORD case, where submit is enabled before anything is typed.
            if (captcha.isEmpty()) {
                post(ShowFailedToast(R.string.please_input_captcha.getString()))
                return@setOnClickListener
            }
            if (flag == CHANGE_EMAIL) {
                ConfirmChangeEmail(mChangeEmailSendCode.original_email, mChangeEmailSendCode.original_password, mChangeEmailSendCode.new_email,captcha)
                    .request(true)
                    .loading()
                    .subscribe {
                        // The cached user takes the new address and is marked certified with "1"
                        // before the ChangeEmail event is posted and the screen closes.
                        UserService.update(UserService.user?.copy(email = mChangeEmailSendCode.new_email,is_certified_email = "1"))
                        post(ChangeEmail(mChangeEmailSendCode.new_email))
                        finish()
                    }.addTo(disposables)
            } else {
                val type = if (flag == RESET_PASSWORD || flag == FORGOT_PASSWORD) "1" else "0"

                // The type is computed with the same rule as for sending, so the check matches the
                // kind of code that was requested.
                CheckVerifyCode(email = email,type = type,captcha = captcha)
                    .request(true)
                    .loading()
                    .subscribe {
                        // A successful check marks the cached user's email as certified in every
                        // non-change mode before any routing.
                        UserService.update(UserService.user?.copy(is_certified_email = "1"))
                        if (flag == RESET_PASSWORD) {
                            val intent = Intent(this, ResetPasswordActivity::class.java)
                            intent.putExtra("data", ResetPasswordActivity.RESET_PASSWORD)
                            intent.putExtra(ResetPasswordActivity.VERIFY_CODE, captcha)
                            intent.putExtra(ResetPasswordActivity.EMAIL, email)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            post(VerifyEmail)
                        } else if (flag == FORGOT_PASSWORD) {
                            // With no known address the reset screen opens in FORGOT_PASSWORD
                            // mode; otherwise it opens in RESET_PASSWORD mode and VerifyEmail is
                            // posted, as for RESET_PASSWORD.
                            if (email.isNullOrEmpty()) {
                                val intent = Intent(this, ResetPasswordActivity::class.java)
                                intent.putExtra("data", ResetPasswordActivity.FORGOT_PASSWORD)
                                intent.putExtra(ResetPasswordActivity.VERIFY_CODE, captcha)
                                intent.putExtra(ResetPasswordActivity.EMAIL, email)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            } else {
                                val intent = Intent(this, ResetPasswordActivity::class.java)
                                intent.putExtra("data", ResetPasswordActivity.RESET_PASSWORD)
                                intent.putExtra(ResetPasswordActivity.VERIFY_CODE, captcha)
                                intent.putExtra(ResetPasswordActivity.EMAIL, email)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                post(VerifyEmail)
                            }
                        } else if (flag == VERIFY_EMAIL) {
                            // Only VERIFY_EMAIL hands RESULT_OK back to its caller, and REGISTER
                            // just closes.
                            setResult(Activity.RESULT_OK)
                            post(VerifyEmail)
                        }
                        // Runs after every branch, so the screen closes after any successful
                        // check.
                        finish()
                    }.addTo(disposables)
            }
        }

    }

    private fun initDescription() {
        val description = SpannableString(getString(R.string.verify_email_description2, censorEmail()))
        // Same colouring as in initView, but the offset is two, so the masked address is expected
        // one character after the colon in this string.
        description.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.c2)),
            description.indexOf(":")+2,
            description.indexOf(":") + censorEmail().length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.description.text = description
    }

    // Masks the part before "@": short names are fully starred, longer ones keep the first and last character
    private fun censorEmail(): String {
        if (email.isNullOrEmpty()) return getString(R.string.unknown)
        // Splits at the last "@"; an empty part before it, as in "@x.com", falls through to the
        // unknown placeholder.
        val usernameString = email.substring(0, email.lastIndexOf("@"))
        if (!TextUtils.isEmpty(usernameString)) {
            val hostname = email.substring(email.lastIndexOf("@"))

            return when {
                usernameString.length <= 4 -> {
                    var out = ""
                    for (i in 1..usernameString.length) {
                        out += "*"
                    }
                    "$out$hostname"
                }
                else -> {
                    var out = ""
                    for (i in 2..usernameString.length-1) {
                        out += "*"
                    }
                    "${usernameString.substring(0,1)}$out${email.substring(email.lastIndexOf("@")-1)}"
                }
            }
        }

        return getString(R.string.unknown)
    }



    /**
     * Emits 59 down to 0, writing each value into the send label, so a full run takes about 60
     * seconds; at 0 the plain send label returns and send is enabled again.
     */
    private fun countDown() {
        binding.send.isEnabled = false
        (59 downTo 0)
            .asFlow()
            .onEach {
                binding.send.text = R.string.resend.getString()+"($it)"
                if (it == 0) {
                    binding.send.text = R.string.send.getString()
                    binding.send.isEnabled = true
                }
                // The delay runs after each label update and suspends only this flow, which
                // lifecycleScope cancels when the activity is destroyed.
                delay(1000)
            }.launchIn(lifecycleScope)
    }

    /**
     * Assigned only in CHANGE_EMAIL mode, and read only in the send and submit branches guarded by
     * that mode.
     */
    lateinit var mChangeEmailSendCode: ChangeEmailSendCode

}
