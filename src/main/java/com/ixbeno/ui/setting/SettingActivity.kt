/*
 * Builds the settings screen. initView decides which rows and badges to show from the user's
 * account state, the app language and the stored accelerated flag. initBinding connects each row's
 * clicks to a screen, a dialog or an action. All subscriptions are added to the shared
 * disposables. The verify-email prompt and its red badge start visible only for users who are
 * neither third-party nor email-verified, and are hidden later when a VerifyEmail or ChangeEmail
 * event arrives.
 */
package com.ixbeno.ui.setting

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.torririx.base.util.ShowLoading
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.copy
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.string
import com.torririx.base.util.ex.toEventBind
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.ixbeno.FAQ_URL
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.AcSettingBinding
import com.ixbeno.dialog.dialogP
import com.ixbeno.isLanguageCN
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.WebActivity
import com.ixbeno.ui.register.LoginActivity
import com.ixbeno.ui.setting.about.AboutActivity
import com.ixbeno.ui.setting.account.MyAccountActivity
import com.ixbeno.ui.setting.block.BlockUserListActivity
import com.ixbeno.ui.setting.email.EmailActivity
import com.ixbeno.ui.setting.notifications.EmailSubscribeActivity
import com.ixbeno.ui.setting.notifications.NotificationsActivity
import com.ixbeno.utils.ChangeEmail
import com.ixbeno.utils.VerifyEmail
import com.ixbeno.utils.ex.goToRate
import com.ixbeno.utils.ex.isCdn
import com.ixbeno.utils.ex.setCdn
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: AcSettingBinding

    override val layoutId = R.layout.ac_setting
    override val viewModel: NoViewModel = NoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the lateinit binding is already set if the base class
        // calls initView or initBinding from there; reading it before assignment would throw.
        binding = AcSettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarLayout.toolbar.setTitle(R.string.settings.string)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }

        // The prompt shows only when both flags are false. For example, a third-party user, or one
        // with a verified email, falls into the else branch and never sees it.
        if (!(UserService.isThirdUser || UserService.cerifiedEmail)) {
            binding.acSettingVerifyEmailLayout.visibility = View.VISIBLE
            binding.acSettingMyCountRedCircle.visibility = View.VISIBLE
            // The builder starts empty, so start is 0 and the underline covers the whole of the
            // existing text. The result is then frozen into an immutable SpannedString.
            binding.acSettingVerifyEmail.text = SpannableStringBuilder()
                .also {
                    val start = it.length
                    it.append(binding.acSettingVerifyEmail.text)
                    it.setSpan(UnderlineSpan(), start, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .let {
                    SpannedString.valueOf(it)
                }
        } else {
            binding.acSettingVerifyEmailLayout.visibility = View.GONE
            binding.acSettingMyCountRedCircle.visibility = View.GONE
        }

        // The email-subscription row is shown only to non-third-party users, matching the
        // verify-email check above.
        binding.acSettingEmailLayout.visibility = if (!UserService.isThirdUser) View.VISIBLE else View.GONE

        // Only a stored value of 1 checks the switch; any other value leaves it unchecked.
        binding.acceleratedCheck.isChecked = isCdn() == 1

        // The accelerated row and its divider line are toggled together, so the divider never
        // shows without its row.
        if (isLanguageCN()) {
            binding.acceleratedLayout.visibility = View.VISIBLE
            binding.acceleratedLayoutLine.visibility = View.VISIBLE
        } else {
            binding.acceleratedLayout.visibility = View.GONE
            binding.acceleratedLayoutLine.visibility = View.GONE
        }
    }


    override fun initBinding() {
        viewModel.toEventBind(disposables) {

            // Each pair maps a view to the handler run on its clicks() events. The spread passes
            // the array as vararg arguments.
            addAction(
                { clicks() },
                *arrayOf(
                    binding.acSettingVerifyEmail to { startActivity<EmailActivity>() },
                    binding.acSettingMessageLayout to { startActivity<NotificationsActivity>() },
                    binding.acSettingEmail to { startActivity<EmailSubscribeActivity>() },
                    binding.acSettingBlockUser to { startActivity<BlockUserListActivity>() },
                    binding.acSettingMyCount to { startActivity<MyAccountActivity>() },
                    binding.acSettingMyFailedPayment to { },
                    binding.acSettingSid to {
                        // The sid is copied only when both state and user_sid are non-null, but
                        // the tips dialog is shown either way.
                        UserService.state?.user_sid?.let {
                            copy(it, "sid")
                        }
                        dialogP(
                            R.string.tips,
                            R.string.copy_sid_to.string
                        ).subscribe()
                            .addTo(disposables)
                    },
                    binding.acSettingRateSudy to { goToRate(this@SettingActivity) },
                    binding.acSettingAboutSudy to { startActivity<AboutActivity>() },
                    binding.clearCache to {
                        alert(R.string.sure_to_clear_cache, R.string.tips) {
                            positiveButton(android.R.string.ok) {
                                // Clear Glide's disk cache off the main thread, then show a short loading pass
                                lifecycleScope.launch {
                                    withContext(Dispatchers.IO) {
                                        Glide.get(this@SettingActivity).clearDiskCache()
                                    }
                                    // The delays space out the loading indicator: 200 ms, then
                                    // 2000 ms shown, then 200 ms. The confirmation alert appears
                                    // about 2.4 s after the disk cache is cleared. Because this
                                    // runs in lifecycleScope, the sequence is cancelled if the
                                    // activity is destroyed.
                                    delay(200)
                                    ShowLoading(true).post()
                                    delay(2000)
                                    ShowLoading(false).post()
                                    delay(200)
                                    alert(R.string.cache_cleared, R.string.tips) {
                                        positiveButton(android.R.string.ok) {
                                        }
                                    }.show()
                                }
                            }
                            negativeButton(android.R.string.cancel) {
                            }
                        }.show()
                    },
                    binding.acSettingLogOut to {
                        MaterialDialog(this@SettingActivity)
                            .title(R.string.log_out)
                            .message(R.string.want_log_out)
                            .positiveButton(R.string.log_out) {
                                // After logout, the login screen is started and finishAffinity
                                // closes this activity and those below it in the task, so Back
                                // cannot return to settings.
                                UserService.logout()
                                startActivity<LoginActivity>()
                                finishAffinity()
                            }
                            .negativeButton(R.string.cancel)
                            .show()
                    },
                    binding.acSettingVerifyEmailLayout to { startActivity<EmailActivity>() },
                    binding.feedback to {
                        // The URL is passed under the extra key "data" and the page title under
                        // "data1".
                        startActivity<WebActivity>(
                            "data" to FAQ_URL,
                            "data1" to R.string.faq_feedback.string
                        )
                    },
                )
            )
        }

        // RxBinding's checkedChanges emits the current state as soon as it is subscribed, so
        // setCdn runs once at startup. For example, a stored 0 shows unchecked and is immediately
        // rewritten as 2.
        binding.acceleratedCheck.checkedChanges()
            .subscribe {
                setCdn(if (it) 1 else 2)
            }.addTo(disposables)

        // Hide the verify-email prompt once the email has been verified or changed
        Observable.merge(
            VerifyEmail::class.java.toObservable(),
            ChangeEmail::class.java.toObservable()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // observeOn moves this work to the main thread because it touches views. Both
                // event types follow the same path, and a repeated event simply hides views that
                // are already gone.
                binding.acSettingVerifyEmailLayout.visibility = View.GONE
                binding.acSettingMyCountRedCircle.visibility = View.GONE
            }.addTo(disposables)
    }

}
