/*
 * Gates account deactivation behind a check that depends on the user type. Users flagged by
 * UserService.isThirdUser skip the password and go straight to DeactivateAccountActivity. All
 * other users must type a non-empty password, which VerifyPassword checks before that same screen
 * opens. The verify subscription is collected in disposables along with the screen's other
 * subscriptions.
 */
package com.ixbeno.ui.setting.account

import android.os.Bundle
import android.view.View
import com.belnovia.addTo
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.VerifyPassword
import com.ixbeno.databinding.AcDeleteAccountBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.setting.email.VerifyEmailActivity
import com.ixbeno.utils.ex.loading
import org.jetbrains.anko.startActivity

class DeleteAccountActivity : BaseActivity<NoViewModel, NoModel>() {

  override val layoutId get() = R.layout.ac_delete_account

  override val viewModel: NoViewModel = NoViewModel()

  private lateinit var binding: AcDeleteAccountBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    // initView reads binding, so binding must be assigned before super.onCreate runs any
    // base-class setup that reaches initView.
    binding = AcDeleteAccountBinding.inflate(layoutInflater)
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    binding.toolbarLayout.toolbar.title = R.string.deactivate_account.getString()
    binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }

    // This matches the submit branch below, which never reads the password field for third-party
    // users.
    binding.passwordLayout.visibility = if (UserService.isThirdUser) View.GONE else View.VISIBLE

    binding.description.text = R.string.delete_account_description_1.getString() +
        "\n\n" + R.string.delete_account_description_2.getString() +
        "https://support.google.com/googleplay/answer/7018481"

    binding.forgotPassword.setOnClickListener {
      startActivity<VerifyEmailActivity>("data" to VerifyEmailActivity.FORGOT_PASSWORD)
    }

    binding.submit.setOnClickListener {
      if (UserService.isThirdUser) {
        startActivity<DeactivateAccountActivity>()
      } else {
        val password = binding.password.text.toString()
        // An empty field shows a toast and sends no request.
        if (password.isEmpty()) {
          post(ShowFailedToast(R.string.please_input_password.getString()))
        } else {
          // DeactivateAccountActivity opens only when the request emits a value.
          VerifyPassword(password).request(true).loading().subscribe {
            startActivity<DeactivateAccountActivity>()
          }.addTo(disposables)
        }
      }
    }
  }
}
