/*
 * Runs the entry screen for signing in or registering: it shows the social login layout, logs a
 * first-visit analytics event once, and routes button clicks to a role choice, social login
 * through LoginHelper, or web pages. A role already stored in RegisterManager sends the user
 * straight on to gender selection. After login, a UserUpdated event decides whether the profile
 * still needs finishing or the main screen opens. LoginHelper gets this activity's result
 * callbacks and is destroyed along with it.
 */
package com.ixbeno.ui.register

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.lifecycle.Lifecycle
import com.belnovia.addTo
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toBind
import com.torririx.base.util.ex.toEventBind
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbeno.R
import com.ixbeno.TERM_OF_SERVICE
import com.ixbeno.PRIVACY_POLICY
import com.ixbeno.UserService
import com.ixbeno.databinding.ActivityLoginBinding
import com.ixbeno.dialog.showAuthorizationDialogAction
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.WebActivity
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.ClickLogin
import com.ixbeno.utils.LoginHelper
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.enterLogin
import com.ixbeno.utils.ex.app
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

class LoginActivity : BaseActivity<LoginViewModel, LoginModel>() {
    private lateinit var binding: ActivityLoginBinding
    val loginHelper = LoginHelper(this)

    override val layoutId = R.layout.activity_login
    override val viewModel = LoginViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated ahead of super.onCreate so the lateinit binding is assigned before any code run
        // by the base class reads it.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.googleSocialLayout.visibility = View.VISIBLE
        binding.chinaSocialLayout.visibility = View.GONE


        // A non-empty type means a role was picked earlier (see the "d" and "b" handlers below).
        // This screen is not finished, so pressing back from gender selection returns here.
        if (RegisterManager.model.type.isNotEmpty()) {
            startActivity<SelectGenderActivity>()
        }

        // Log the first visit to the login screen only once
        val instance = FirebaseAnalytics.getInstance(app)
        // The flag is written before the event is logged, and once it is true later visits skip
        // both steps.
        if (!Prefs.getBoolean(enterLogin, false)) {
            Prefs.edit().putBoolean(enterLogin, true).apply()
            instance.logEvent(enterLogin, null)
        }


        // A Handler built with no arguments posts to the current thread's looper, here the main
        // thread. The dialog appears 500 ms after initView, and its callback does nothing.
        Handler().postDelayed(
            {
                showAuthorizationDialogAction {
                }

            },
            500
        )
        // Wraps the label's existing text in an underline span, keeping the text unchanged.
        binding.loginIn.text = buildSpannedString {
            underline {
                append(binding.loginIn.text)
            }
        }


    }

    override fun initBinding() {
        super.initBinding()

        viewModel.toBind(disposables) {
            // The loading flag drives the shared loading dialog: true shows it, false dismisses
            // it.
            add({ loading }) {
                if (it) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }


        viewModel.toEventBind(disposables) {
            add({ clicks() }, binding.loginIn) {

                ClickLogin(this@LoginActivity)

            }

            addAction({ clicks() }, binding.daddy) {

                // The letter stored here is the type that the check in initView finds on later
                // entries.
                RegisterManager.setType("d")
                startActivity<SelectGenderActivity>()

            }

            addAction({ clicks() }, binding.baby) {

                RegisterManager.setType("b")
                startActivity<SelectGenderActivity>()

            }

            addAction({ clicks() }, binding.facebook) {

                // The login result comes back through onActivityResult, which forwards it to
                // loginHelper.
                loginHelper.login(true)

            }

            addAction({ clicks() }, binding.termsOfServices) {

                // The "data" extra carries the page constant and "data1" carries a localized
                // string resource.
                startActivity<WebActivity>("data" to TERM_OF_SERVICE, "data1" to R.string.term_of_service.getString())


            }

            addAction({ clicks() }, binding.privacyPolicy) {

                startActivity<WebActivity>("data" to PRIVACY_POLICY, "data1" to R.string.privacy_policy.getString())


            }

        }


        // Events are delayed by 300 ms and then handled on the main thread, and the subscription
        // is released with disposables.
        UserUpdated::class.java.toObservable().delay(300,
                TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {


                // If another screen is on top when the event arrives, this screen only finishes
                // itself and does not navigate.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    finish()
                    return@subscribe
                }


                UserService.user?.let {
                    // The profile counts as incomplete if any one of type, realname or avatar is
                    // empty. If there is no user, nothing happens.
                    if (it.type.isEmpty() || it.realname.isEmpty() || it.avatar.isEmpty()) {

                        startActivity<SelectGenderActivity>()
                        finishAffinity()
                        return@subscribe

                    }

                    MainActivity.start(this, 2)
                    // finishAffinity clears this task's stack, so back cannot return to login.
                    finishAffinity()

                }


            }.addTo(disposables)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginHelper.destroy()
    }


    override fun onBackPressed() {
        // Closes every activity in this task, so back leaves the app instead of returning to an
        // earlier screen.
        finishAffinity()
        super.onBackPressed()
    }

}
