/*
 * Collects an email address for a password reset. The address is checked first for being empty and
 * then for its format, each failure with its own toast. A valid address opens VerifyEmailActivity
 * in reset mode. The screen closes itself when a ResetSuccess event arrives.
 */
package com.ixbeno.ui.register

import android.os.Bundle

import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.isEmail
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.databinding.AcInputEmailBinding
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.setting.email.VerifyEmailActivity
import com.ixbeno.utils.ResetSuccess

import org.jetbrains.anko.internals.AnkoInternals

class InputEmailActivity : EmptyActivity() {


    override val layoutId = R.layout.ac_input_email
    private lateinit var binding:AcInputEmailBinding
    override var actionBarTitle: String? = R.string.input_email.getString()

    override fun onCreate(savedInstanceState: Bundle?) {
        // initView reads binding, so binding is assigned here before the base onCreate runs.
        binding = AcInputEmailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root )
     }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbarLayout.toolbar.setTitle(R.string.input_email.getString())
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }


        binding.acInputEmailSubmit.setOnClickListener {
            val email = binding.acInputEmailEmail.text.toString()
            // Only a zero-length string counts as empty; whitespace is not trimmed, so " " goes on
            // to the format check instead.
            if (email.length==0){
                post(ShowFailedToast(R.string.please_input_email_address.getString()))
            }else {
                if (!email.isEmail()){
                    post(ShowFailedToast(R.string.email_format_incorrect.getString()))
                }else{
                    // "data" carries the verification mode and "data1" carries the entered email.
                    AnkoInternals.internalStartActivity(this, VerifyEmailActivity::class.java,
                            arrayOf("data" to  VerifyEmailActivity.RESET_PASSWORD,"data1" to email ))
                }
            }
        }

        // Finishes this screen once a reset succeeds elsewhere; the subscription is released with
        // disposables.
        ResetSuccess::class.java.toObservable()
                .subscribe {
                    finish()
                }
                .addTo(disposables)

    }
}
