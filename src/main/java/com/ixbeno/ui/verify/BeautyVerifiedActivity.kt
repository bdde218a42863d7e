/*
 * Shows the signed-in user's beauty verification photo and date, and lets them re-verify or hide
 * and reveal the verification. The info is drawn first from the cached FetchBeautyInfoRequest
 * result and then again from the network reply; both pass through initBeautyInfo, which fills the
 * text and wires the hide button, and initBtn, which styles the buttons from the hidden flag.
 * showFailed runs on entry and before each re-verify: when the user's change state is "3" it
 * reports the failure and abandons the pending change first. Users who are not VIP get an upgrade
 * dialog and a payment route instead of the camera or the hide and reveal requests. Every
 * subscription is added to disposables.
 */
package com.ixbeno.ui.verify

import android.content.Intent
import android.os.Bundle
import com.belnovia.addTo
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.toObservable
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.imagePermission
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.AbandonBeautyChangeVerify
import com.ixbeno.content.request.DisableBeautyVerify
import com.ixbeno.content.request.RestoreBeautyVerify
import com.ixbeno.content.response.BeautyVerifyInfo
import com.ixbeno.databinding.ActivityBeautyVerifiedBinding
import com.ixbeno.dialog.dialogP
import com.ixbeno.dialog.dialogPN
import com.ixbeno.network.request.user.FetchBeautyInfoRequest
import com.ixbeno.ui.WebActivity
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.PostVerify
import com.ixbeno.utils.ProfileZHUtil
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.showPremiumDialog
import com.ixbeno.utils.pay.PayRoute
import com.ixbeno.utils.pay.PayRouteManager
import com.ixbeno.ymdFormatter
import io.reactivex.Observable
import java.util.Calendar
import org.jetbrains.anko.startActivity

class BeautyVerifiedActivity : BaseActivity<NoViewModel, NoModel>() {

    private lateinit var binding: ActivityBeautyVerifiedBinding

    override val layoutId = R.layout.activity_beauty_verified
    override var viewModel = NoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate because initView reads this lateinit
        // field, so it has to exist before initView runs.
        binding = ActivityBeautyVerifiedBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbar.title = R.string.beauty_verification.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        FetchBeautyInfoRequest().apply {
            // A cached result is drawn at once and the network result redraws it, so
            // initBeautyInfo can run twice; setOnClickListener replaces the earlier hide listener
            // rather than adding a second one.
            this@apply.readFromCache()?.let {
                initBeautyInfo(it)
            }
            this@apply.request()
                    .subscribe {
                        initBeautyInfo(it)
                    }
                    .addTo(disposables)
        }
        // Clicks pass through imagePermission before reaching this handler.
        binding.reVerify.clicks().imagePermission(this)
                .subscribe {
                    if (UserService.user == null) return@subscribe
                    // showFailed is empty when there is no user and otherwise emits true, either
                    // straight away or after the failure dialog and abandon request, so the filter
                    // lets the flow continue only on true.
                    showFailed()
                            .filter { it }
                            .subscribe {
                                if (UserService.isVip()) {
                                    Observable.just(
                                            Intent(this, BeautyVerifyCameraActivity::class.java)
                                    ).subscribe {
                                        startActivity(it)
                                    }.addTo(disposables)
                                } else {
                                    // The payment route is recorded before the upgrade prompt, so
                                    // the purchase that follows is tied to resuming verification.
                                    PayRouteManager.enter(PayRoute.VerifyResume)
                                    dialogPN(R.string.upgrade, R.string.upgrade_to_change_your_verification, R.string.upgrade)
                                            .filter { it == DialogAction.POSITIVE }
                                            .subscribe {
                                                showPremiumDialog()
                                            }.addTo(disposables)
                                }
                            }.addTo(disposables)
                }.addTo(disposables)
        // A PostVerify event closes this screen.
        PostVerify::class.java.toObservable()
                .subscribe {
                    finish()
                }.addTo(disposables)
        // Run once on entry so a failed change is reported without a click; the emitted value is
        // ignored.
        showFailed().subscribe().addTo(disposables)
        binding.why.setOnClickListener {
            startActivity<WebActivity>("data" to "https://static.example/public/static/web/wap/whyverify_new.html", "data1" to R.string.why_should_i_verify.getString())
        }
    }

    private fun initBeautyInfo(result: BeautyVerifyInfo) {
        val builder = GlideBuilder(binding.verifyImage, result.beauty_verify_image_url)
        builder.placeholder(R.mipmap.ic_default_sudy_light_big)
        builder.build()
        if (ProfileZHUtil.isCN()) {
            // verify_time holds seconds and is scaled to milliseconds, so 1,600,000,000 becomes
            // 1,600,000,000,000 before formatting.
            binding.verifyText.text = String.format(R.string.verify_by_sudy_.getString(), ymdFormatter.format(result.verify_time.toLong() * 1000))
        } else {
            val monthsArr = resources.getStringArray(R.array.months_arr)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = result.verify_time.toLong() * 1000
            // Calendar.MONTH is zero-based, so it indexes monthsArr directly, and March gives
            // index 2; the day and year are plain integers.
            binding.verifyText.text = String.format(R.string.verify_by_sudy.getString(), monthsArr[calendar[Calendar.MONTH]], calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.YEAR])
        }
        initBtn(result)

        // The branch reads the hidden flag from UserService.user, not from result, and "1" means
        // hidden, so that case offers reveal.
        binding.hide.setOnClickListener {
            val user = UserService.user ?: return@setOnClickListener
            if (UserService.isVip()) {
                if (user.beauty_verify_is_disabled == "1") {
                    dialogPN(R.string.reveal, R.string.reveal_verification_to_enj, R.string.reveal)
                            .filter { it == DialogAction.POSITIVE }
                            .flatMap {
                                RestoreBeautyVerify().request()
                                        .loading()
                                        .catchError()
                            }.subscribe {
                                // The cached copy is written under a key holding the user id, so
                                // the next readFromCache for this user shows the revealed state
                                // with the change state reset to "0".
                                val newResult = result.copy(change_beauty_verify_state = "0", beauty_verify_is_disabled = "0")
                                CacheManager.writeToCache("GetBeautyVerifyInfo${UserService.user?.user_id}", "get_beauty_verify", newResult)
                                UserService.revealVerify()
                                initBtn(newResult)
                            }.addTo(disposables)
                } else {
                    dialogPN(R.string.sure_to_hide, R.string.hide_your_verification, R.string.i_m_sure)
                            .filter { it == DialogAction.POSITIVE }
                            .flatMap {
                                DisableBeautyVerify().request()
                                        .loading()
                                        .catchError()
                            }.subscribe {
                                // As in the reveal branch, only the two flags differ from result,
                                // so the cache, UserService and the buttons all agree on the
                                // hidden state.
                                val newResult = result.copy(change_beauty_verify_state = "0", beauty_verify_is_disabled = "1")
                                CacheManager.writeToCache("GetBeautyVerifyInfo${UserService.user?.user_id}", "get_beauty_verify", newResult)
                                UserService.hideVerify()
                                initBtn(newResult)
                            }.addTo(disposables)
                }
            } else {
                if (user.beauty_verify_is_disabled == "1") {
                    // The route records whether the upgrade was started from reveal or from hide;
                    // the dialog that follows is the same in both cases.
                    PayRouteManager.enter(PayRoute.VerifyReveal)
                } else {
                    PayRouteManager.enter(PayRoute.VerifyHide)
                }
                dialogPN(R.string.upgrade, R.string.upgrade_to_hide_your_verification, R.string.upgrade)
                        .filter { it == DialogAction.POSITIVE }
                        .subscribe {
                            showPremiumDialog()
                        }.addTo(disposables)
            }
        }
    }

    /**
     * A hidden verification turns off re-verify and switches the hide button to its filled red
     * reveal style; any other value restores the outlined hide style.
     */
    private fun initBtn(result: BeautyVerifyInfo) {
        if (result.beauty_verify_is_disabled == "1") {
            binding.reVerify.isEnabled = false
            binding.hide.setBackgroundResource(R.drawable.btn_red)
            binding.hide.setTextColor(R.color.c6.getColor())
            binding.hide.setText(R.string.reveal_verification)
        } else {
            binding.reVerify.isEnabled = true
            binding.hide.setBackgroundResource(R.drawable.btn_red_line)
            binding.hide.setTextColor(R.color.c1.getColor())
            binding.hide.setText(R.string.hide_verification)
        }
    }

    /**
     * Three outcomes: no user gives an empty stream, so nothing downstream runs; change state "3"
     * shows a failure dialog, sends AbandonBeautyChangeVerify, clears the state locally and emits
     * true; any other state emits true at once.
     */
    private fun showFailed(): Observable<Boolean> {
        return if (UserService.user != null) {
            val user = UserService.user
            // The user is read again from UserService after the null check, so the non-null
            // assertion relies on it still being set.
            if (user!!.change_beauty_verify_state == "3") {
                dialogP(this, R.string.failed_to_verify, R.string.please_ensure_your_verification_photo.getString(), R.string.got_it, false)
                        .flatMap {
                            AbandonBeautyChangeVerify().request()
                                    .loading()
                                    .catchError()
                        }
                        .map {
                            // The local user's change state is reset to "0" so that the next
                            // showFailed call emits true without the dialog.
                            UserService.changeUser { change_beauty_verify_state = "0" }
                            true
                        }
            } else {
                Observable.just(true)
            }
        } else {
            Observable.empty()
        }
    }
}
