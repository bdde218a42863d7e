/*
 * Lets the user start beauty verification: a toolbar with back, a link to an explanation web page,
 * and an upload button that asks for image permission before opening BeautyVerifyCameraActivity.
 * showFailed runs once when the view is set up and again on each upload tap. When the user's
 * is_verify is "3", it shows a failure dialog and sends AbandonBeautyVerify before emitting true;
 * otherwise it emits true at once. With no user it emits nothing, so upload does nothing. The
 * screen finishes when the PostVerify observable emits.
 */
package com.ixbeno.ui.verify

import android.os.Bundle
import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.imagePermission
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.request.AbandonBeautyVerify
import com.ixbeno.databinding.ActivityBeautyVerifyBinding
import com.ixbeno.dialog.dialogP
import com.ixbeno.ui.WebActivity
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.PostVerify
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable
import org.jetbrains.anko.startActivity

class BeautyVerifyActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding:ActivityBeautyVerifyBinding

    override val layoutId: Int = R.layout.activity_beauty_verify

    override var viewModel: NoViewModel = NoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityBeautyVerifyBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbar.title = R.string.beauty_verification.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.upload.setOnClickListener {
            // showFailed only ever emits true, so the filter passes everything; the camera opens
            // only after imagePermission lets the item through.
            showFailed().filter { it }.imagePermission(this)
                .subscribe {
                    startActivity<BeautyVerifyCameraActivity>()
                }.addTo(disposables)
        }
        // Run on open only for its side effects, so a failed verification is reported and
        // abandoned before the user taps anything.
        showFailed().subscribe().addTo(disposables)
        binding.why.setOnClickListener {
            // The page address goes under "data" and the page title under "data1".
            startActivity<WebActivity>("data" to "https://cdn.example/public/static/web/wap/whyverify_new.html","data1" to R.string.why_should_i_verify.getString())
        }
        PostVerify::class.java.toObservable().subscribe {
            finish()
        }.addTo(disposables)
    }

    // Emits true when verification may proceed; a failed verification is abandoned first
    private fun showFailed(): Observable<Boolean> {
        // For is_verify "3": the dialog emits, the abandon request runs with a loading indicator,
        // and each response calls UserService.verifyFailed and then becomes true.
        return UserService.user?.let { user ->
            if (user.is_verify == "3") {
                dialogP(this, R.string.failed_to_verify, R.string.please_ensure_your_verification_photo.getString(), R.string.got_it, false)
                    .flatMap {
                        // verifyFailed runs only when the request emits an item; if catchError
                        // ends the stream without one, nothing downstream runs.
                        AbandonBeautyVerify().request().loading().catchError().doOnNext {
                            UserService.verifyFailed()
                        }
                    }
                    .map { true }
            } else {
                Observable.just(true)
            }

        } ?: Observable.empty()
    }
}
