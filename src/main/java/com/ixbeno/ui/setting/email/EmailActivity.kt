/*
 * Shows the signed-in user's email and whether it is verified, and lets the user open the
 * change-email and send-email screens or request a verification email. initView styles the toolbar
 * and button and calls setView, which picks the verified or unverified state from UserService.
 * initBinding wires the three click targets and reruns setView whenever a ChangeEmail event
 * arrives. Each subscription shown is added to disposables, so its lifetime follows that
 * collection.
 */
package com.ixbeno.ui.setting.email

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import com.belnovia.addTo
import com.belnovia.toEvents
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.addAction
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getColor as resColor
import com.torririx.base.util.ex.getDrawable as resDrawable
import com.torririx.base.util.ex.getString as resString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.SendVerifyCode
import com.ixbeno.databinding.AcEmailBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.ChangeEmail
import com.ixbeno.utils.ex.loading
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import top.defaults.drawabletoolbox.DrawableBuilder
import java.util.concurrent.TimeUnit

class EmailActivity : BaseActivity<NoViewModel, NoModel>() {
    lateinit var binding: AcEmailBinding

    override val layoutId: Int = R.layout.ac_email
    override val viewModel: NoViewModel = NoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the lateinit binding is already set if the base setup
        // reaches initView or initBinding, since reading it unset throws.
        binding = AcEmailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.toolbarLayout.toolbar.navigationIcon = resDrawable(R.mipmap.ic_editprofile_back)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.title = resString(R.string.email_first_up)

        binding.acMailSendVerificationEmail.background = DrawableBuilder().rounded().solidColor(resColor(R.color.c101)).build()
        binding.sendEmail.setColorFilter(resColor(R.color.c101), PorterDuff.Mode.SRC_IN)

        setView()

        // A certified email also hides the send-email entry and its description; setView never
        // touches these two views, so a later ChangeEmail refresh does not bring them back.
        if (UserService.cerifiedEmail) {
            binding.sendEmail.visibility = View.GONE
            binding.sendEmailDescription.visibility = View.GONE
        }
    }

    override fun initBinding() {
        viewModel.toEvents {
            // Each pair maps a view to its handler, and the first lambda turns a view into its
            // event stream, here its clicks.
            addAction(
                { clicks() },
                binding.acEmailChangeEmail to {
                    val intent = Intent(this@EmailActivity, ChangeEmailActivity::class.java)
                    startActivity(intent)
                },

                binding.acMailSendVerificationEmail to {
                    val user = UserService.user
                    // After a successful request, count down 60 seconds before the button is enabled again
                    val observable = SendVerifyCode(user?.email ?: "", "0")
                        .checkUserRequest()
                        .loading()
                        .catchError {
                            post(ShowFailedToast(resString(R.string.failed_to_send)))
                        }.flatMap {
                            post(ShowSuccessToast(resString(R.string.check_your_email_to_verify)))
                            // intervalRange emits 0 to 59 one second apart with no initial delay,
                            // so mapping 60 - it gives labels 60, 59, down to 1, and then the
                            // stream completes.
                            Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).map { 60 - it }
                        }.observeOn(AndroidSchedulers.mainThread())

                    val disposable = observable
                        .doOnComplete {
                            binding.acMailSendVerificationEmail.isEnabled = true
                            binding.acMailSendVerificationEmail.setText(R.string.send_verification_email)
                        }
                        .subscribe {
                            // Disabled on every tick so a second request and overlapping countdown
                            // cannot start while one is running.
                            binding.acMailSendVerificationEmail.isEnabled = false
                            binding.acMailSendVerificationEmail.text = resString(R.string.send_verification_email) + "($it)"
                        }

                    // Adding the countdown to disposables stops further label updates once that
                    // collection is disposed.
                    disposable.addTo(disposables)
                },

                binding.sendEmail to {
                    val intent = Intent(this@EmailActivity, SendEmailActivity::class.java)
                    startActivity(intent)
                }
            )
        }.addTo(disposables)

        // Each ChangeEmail event redraws the email and verification state, and observeOn keeps
        // setView on the main thread.
        val disposable = ChangeEmail::class.java.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setView()
            }
        disposable.addTo(disposables)
    }

    private fun setView() {
        val user = UserService.user

        // Third-party accounts count as verified even without a certified email; with no user, the
        // unverified state and send button are shown.
        if (user != null && (UserService.isThirdUser() || UserService.cerifiedEmail)) {
            binding.acMailSendVerificationEmail.visibility = View.GONE
            binding.acEmailVerifyEmail.setImageResource(R.mipmap.ic_verified_email_big)
            binding.acEmailVerifyText.setText(R.string.your_email_has_been_verified)
        } else {
            binding.acMailSendVerificationEmail.visibility = View.VISIBLE
            binding.acEmailVerifyEmail.setImageResource(R.mipmap.ic_failed_email_big)
            binding.acEmailVerifyText.setText(R.string.verify_your_email_to_enjoy_more)
        }
        // Written outside both branches so the shown address also follows a ChangeEmail refresh.
        binding.acEmailEmail.text = UserService.user?.email ?: ""
    }
}
