/*
 * Builds the account settings screen from two UserService flags read once in initView. isThirdUser
 * hides the email row and the reset-password entry. isThirdUser or cerifiedEmail hides the verify
 * banner and shows the verified icon; otherwise the banner opens EmailActivity and its label is
 * underlined. A merged subscription to VerifyEmail and ChangeEmail events later switches the
 * screen to the verified state and reloads the email, so the screen stays current after the email
 * flow it launches.
 */
package com.ixbeno.ui.setting.account

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import com.belnovia.IMutation
import com.belnovia.addTo
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.databinding.AcMyAccountBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.setting.email.EmailActivity
import com.ixbeno.utils.ChangeEmail
import com.ixbeno.utils.VerifyEmail
import io.reactivex.Observable
import org.jetbrains.anko.startActivity

class MyAccountActivity : BaseActivity<NoViewModel, NoModel>() {

  override val layoutId get() = R.layout.ac_my_account

  override val viewModel: NoViewModel = NoViewModel()

  private lateinit var binding: AcMyAccountBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    // Binding is set before super.onCreate for the same reason as on the delete screen: initView
    // depends on it.
    binding = AcMyAccountBinding.inflate(layoutInflater)
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    binding.toolbarLayout.toolbar.title = R.string.my_account.getString()
    binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }

    // Example: a third-party user whose email is unverified still gets no banner and the verified
    // icon.
    when (UserService.isThirdUser || UserService.cerifiedEmail) {
      true -> {
        binding.topBar.visibility = View.GONE
        binding.emailStatus.setImageResource(R.mipmap.ic_verified_email)
      }

      false -> {
        binding.topBar.visibility = View.VISIBLE
        binding.emailStatus.setImageResource(R.mipmap.ic_failed_email)
        binding.topBar.setOnClickListener { startActivity<EmailActivity>() }
        binding.acMyAccountVerifyEmail.setText(SpannableStringBuilder().run {
          val what = UnderlineSpan()
          // The builder is empty, so start is 0 and the span covers the whole label; a
          // 12-character label is underlined over 0 to 12.
          val start = length
          append(binding.acMyAccountVerifyEmail.text)
          this.setSpan(what, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          SpannedString(this)
        })
      }
    }

    when (UserService.isThirdUser) {
      true -> {
        binding.resetPassword.visibility = View.GONE
        binding.emailLayout.visibility = View.GONE
      }

      false -> {
        binding.resetPassword.visibility = View.VISIBLE
        binding.emailLayout.visibility = View.VISIBLE

        binding.emailLayout.setOnClickListener { startActivity<EmailActivity>() }
        binding.resetPassword.setOnClickListener {
          startActivity<ResetPasswordActivity>("data" to ResetPasswordActivity.MODIFY_PASSWORD)
        }
      }
    }
    // A null user leaves the email field empty.
    binding.email.text = UserService.user?.email

    binding.deleteAccount.setOnClickListener {
      startActivity<DeleteAccountActivity>()
    }

    // Either event type leads to the same result: the verified state is shown and the email is
    // read again from UserService. The flags are not checked again here.
    Observable.merge<IMutation>(
      VerifyEmail::class.java.toObservable(),
      ChangeEmail::class.java.toObservable()
    ).subscribe {
      binding.topBar.visibility = View.GONE
      binding.emailStatus.setImageResource(R.mipmap.ic_verified_email)
      binding.email.text = UserService.user?.email
    }.addTo(disposables)
  }
}
