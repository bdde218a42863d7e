/*
 * Runs the email-and-password registration screen. onCreate inflates the view binding, initView
 * logs a one-time analytics event and adjusts the layout, and initBinding wires the field edits,
 * the finish button and the link taps into the view model's event binding together with
 * disposables. A LoginHelper built with this activity starts the Facebook login, receives activity
 * results and is destroyed with the activity.
 */
package com.ixbeno.ui.register

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.torririx.base.util.Prefs
import com.torririx.base.util.ex.add
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toEventBind
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ixbeno.PRIVACY_POLICY
import com.ixbeno.R
import com.ixbeno.TERM_OF_SERVICE
import com.ixbeno.databinding.ActivityRegisterBinding
import com.ixbeno.ui.WebActivity
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.LoginHelper
import com.ixbeno.utils.Register
import com.ixbeno.utils.RegisterManager
import com.ixbeno.utils.SetEmail
import com.ixbeno.utils.SetPassword
import com.ixbeno.utils.enterRegisterEmail
import com.ixbeno.utils.ex.app
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class RegisterActivity : BaseActivity<RegisterViewModel, RegisterModel>() {

    override val layoutId = R.layout.activity_register

    override val viewModel = RegisterViewModel()

    lateinit var binding: ActivityRegisterBinding

    val loginHelper = LoginHelper(this)



    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so that any use of it triggered inside the
        // base setup finds the lateinit property initialized instead of throwing.
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val eventName = enterRegisterEmail
        // Only a stored sex of exactly "1" counts as father; any other value selects the Baby
        // event.
        val isFather = RegisterManager.model.sex == "1"
        val analytics = FirebaseAnalytics.getInstance(app)

        // The preference keyed by the event name is written before logging, so the event is sent
        // at most once while that preference stays true.
        Prefs.getBoolean(eventName, false).let {
            if (!it) {
                Prefs.edit().putBoolean(eventName, true).apply()

                if (!isFather) analytics.logEvent("${eventName}_Baby", null)
                else if (isFather) analytics.logEvent("${eventName}_Daddy", null)
            }
        }

        binding.googleSocialLayout.visibility = View.GONE
        binding.chinaSocialLayout.visibility = View.GONE
        binding.next.text = R.string.finish.getString()
    }

    override fun initBinding() {
        super.initBinding()

        viewModel.toEventBind(disposables) {
            // Each text change is passed to the view model as a plain string wrapped in SetEmail
            // or SetPassword.
            add({ textChanges().map { it.toString() } }, binding.email, { SetEmail(this) })
            add({ textChanges().map { it.toString() } }, binding.password, { SetPassword(this) })
            // throttleFirst passes the first tap and drops the others for 500 ms, so taps at 0,
            // 200 and 600 ms send Register at 0 and 600 ms.
            add({ clicks().throttleFirst(500, TimeUnit.MILLISECONDS) }, binding.next, { Register(this@RegisterActivity) })

            // Login results arrive through onActivityResult, which hands them to the same helper.
            addAction({ clicks() }, binding.facebook) { loginHelper.login(false) }
            addAction(
                { clicks() },
                binding.termsOfServices to {
                    startActivity<WebActivity>(
                        "data" to TERM_OF_SERVICE,
                        "data1" to R.string.term_of_service.getString()
                    )
                },
                binding.privacyPolicy to {
                    startActivity<WebActivity>(
                        "data" to PRIVACY_POLICY,
                        "data1" to R.string.privacy_policy.getString()
                    )
                },
                binding.eye to {
                    // The check matches the exact combined flags of the hidden password type; any
                    // other type, including the visible one, switches back to hidden.
                    if (binding.password.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
                        binding.eye.setImageResource(R.mipmap.ic_welcome_login_eyes_display)
                        binding.password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        binding.eye.setImageResource(R.mipmap.ic_welcome_login_eyes_hide)
                        binding.password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    }
                    // Puts the cursor back at the end of the text after the input type changes.
                    binding.password.setSelection(binding.password.text.length)
                },
                binding.back to { finish() }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        loginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()

        loginHelper.destroy()
    }
}
