/*
 * Collects reasons for deactivating the account and submits them. Six checkboxes, six row layouts
 * and six reason texts are parallel lists matched by index: tapping a row toggles its checkbox,
 * and the checked indices pick the texts sent. Submit sends a Deactivate request with those
 * reasons and the free-text feedback; on success a toast is shown, and a second later the user is
 * logged out and sent to the login screen.
 */
package com.ixbeno.ui.setting.account

import android.os.Bundle
import android.os.Handler
import androidx.core.view.isGone
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.Deactivate
import com.ixbeno.content.response.Success
import com.ixbeno.databinding.AcDeactivateAccountBinding
import com.ixbeno.network.ApiThrowable
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.register.LoginActivity
import com.ixbeno.utils.ex.loading
import org.jetbrains.anko.startActivity

class DeactivateAccountActivity : BaseActivity<NoViewModel, NoModel>() {


    override val layoutId = R.layout.ac_deactivate_account
    override val viewModel = NoViewModel()
    private lateinit var binding: AcDeactivateAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = AcDeactivateAccountBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Lazy because binding is only assigned in onCreate, and building this list at construction
     * would read the unset lateinit binding and throw. Its order must match layouts and reasons.
     */
    private val checkBoxs by lazy {
        listOf(
            binding.checkBox1,
            binding.checkBox2,
            binding.checkBox3,
            binding.checkBox4,
            binding.checkBox5,
            binding.checkBox6,
        )
    }

    private val layouts by lazy {
        listOf(
            binding.layout1,
            binding.layout2,
            binding.layout3,
            binding.layout4,
            binding.layout5,
            binding.layout6,
        )
    }

    /**
     * Index i is the text sent when checkBox(i+1) is checked, so this list must stay in step with
     * the two lists above.
     */
    private val reasons = listOf(
        "I have found an ideal match",
        "I didn't find what I wanted",
        "I didn't feel safe",
        "This is not working for me",
        "I'm taking a break from the site",
        "I'd rather not say",
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarLayout.toolbar.title =  R.string.deactivate_account.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        // zip pairs each checkbox with the row at the same index, so tapping anywhere on the row
        // toggles that checkbox.
        checkBoxs.zip(layouts).forEach { pair ->
            pair.second.setOnClickListener {
                pair.first.isChecked = !pair.first.isChecked
            }
        }

        binding.success.deactivateLayout.isGone = true
        binding.submit.setOnClickListener {
            val reason = checkBoxs
                .withIndex()
                .filter {
                    it.value.isChecked
                }
                .map {
                    reasons[it.index]
                }
                .joinToString(",")
            // With nothing checked, a warning is shown and no request is made; feedback text alone
            // does not count as a reason.
            if (reason.isEmpty()){
                val string = R.string.please_input_deactivate_reason_.getString()
                val toast = ShowFailedToast(string)
                post(toast)
                return@setOnClickListener
            }
            val deactivateReason = binding.feedback.text.toString()
            Deactivate(reason, deactivateReason).request()
                .loading()
                .catchError {
                    // An ApiThrowable reuses the missing-reason prompt, and any other error shows
                    // the generic failure message.
                    val showToast = ShowFailedToast(
                        (
                            if (it is ApiThrowable) {
                                R.string.please_input_deactivate_reason_
                            } else {
                                R.string.deactivate_failed
                            }
                        ).getString()
                    )
                    post(showToast)
                }
                .subscribe { success: Success ->
                    val toast = ShowSuccessToast(R.string.deactivate_success.getString())
                    post(toast)
                    // After a 1000 ms pause the session is cleared, finishAffinity closes this
                    // task's activities, and then the login screen is started.
                    Handler().postDelayed({
                        UserService.logout()
                        finishAffinity()
                        startActivity<LoginActivity>()
                    }, 1000)
                }.addTo(disposables)
        }
    }
}
