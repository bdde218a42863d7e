/*
 * Collects three photos for income verification and uploads them in one multipart request. Each
 * step button records in index which slot the next photo fills, then requests image permission and
 * loads the user profile before opening the camera or a picker. TakePhotoHelper returns each
 * chosen path through its action stream, which stores the path in firstImage, secondImage or
 * thirdImage and previews it. The verify button first runs showVerifyFailedDialog, checks all
 * three paths, compresses and uploads the files with an encrypted "data" part, and on success
 * marks the user as verifying and closes the screen.
 */
package com.ixbeno.ui.verify

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.belnovia.addTo
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.imagePermission
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.AnyResponse
import com.ixbeno.content.request.AbandonIncomeVerify
import com.ixbeno.content.request.UploadVerifyImage
import com.ixbeno.content.response.Success
import com.ixbeno.contactSudyId
import com.ixbeno.databinding.ActivityIncomeVerifyBinding
import com.ixbeno.dialog.dialogP
import com.ixbeno.gson as configGson
import com.ixbeno.network.AES
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes as networkAes
import com.ixbeno.network.gson as networkGson
import com.ixbeno.network.request.UserProfileRequest
import com.ixbeno.ui.WebActivity
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.me.EditProfileActivity
import com.ixbeno.utils.PostVerify
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.compress
import com.ixbeno.utils.ex.isSecret
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.setClickTextArr
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.Observable
import java.io.File
import org.jetbrains.anko.alert
import org.jetbrains.anko.email
import org.jetbrains.anko.startActivity
import timber.log.Timber

class IncomeVerifyActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: ActivityIncomeVerifyBinding
    override val viewModel: NoViewModel = NoViewModel()
    override val layoutId: Int = R.layout.activity_income_verify
    /**
     * Cropping is turned off, so the path emitted by action is the photo as taken or picked.
     */
    private val helper = TakePhotoHelper(this).also { it.cropFile = false }

    /**
     * Slot for the next photo: 0, 1 or 2. It is read only when the photo arrives, so the last step
     * button tapped decides where the photo goes.
     */
    private var index = 0
    /**
     * Local file paths of the chosen photos, one field per slot. An empty string means that slot
     * has no photo yet.
     */
    private var firstImage = ""
    private var secondImage = ""
    private var thirdImage = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so binding is already set if anything run from the base
        // class's onCreate reads it.
        binding = ActivityIncomeVerifyBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.toolbarLayout.toolbar.setNavigationIcon(R.mipmap.ic_editprofile_back)
        binding.toolbarLayout.toolbar.setTitle(R.string.income_verification.getString())
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }

        val str = R.string.all_information_provided.getString() + " " + R.string.contact_sudy.getString()
        binding.contactSudy.setClickTextArr(
            str,
            arrayOf(R.string.contact_sudy.getString(), "support@app.example"),
            arrayOf(R.color.c1.getColor(), R.color.c1.getColor()),
            underline = false, click = arrayOf({
                IMUtil.startPrivate(this, contactSudyId, R.string.sudy.getString())
            }, { email("support@app.example") })
        )
        binding.why.setOnClickListener {
            startActivity<WebActivity>(
                "data" to "https://cdn.example/static/web/wap/whyverify_new.html",
                "data1" to R.string.why_should_i_verify.getString()
            )
        }
        // The button starts out looking disabled and only turns red once all three slots are
        // filled. Taps are still handled and checked in the click listener.
        binding.verify.setBackgroundResource(R.drawable.btn_disable)
        // On opening, a user whose last verification failed sees the failure dialog at once. Its
        // emitted value is ignored here.
        showVerifyFailedDialog().subscribe().addTo(disposables)
    }

    override fun initBinding() {
        // The slot is set in doOnNext, before the permission and profile steps, so it already
        // holds the right value when the photo comes back.
        val clickStep1 = binding.step1Btn.clicks().doOnNext { index = 0 }
        val clickStep2 = binding.step2Btn.clicks().doOnNext { index = 1 }
        val clickStep3 = binding.step3Btn.clicks().doOnNext { index = 2 }
        Observable.merge(clickStep1, clickStep2, clickStep3).imagePermission(this).flatMap {
            // Fetches the current user's profile and assumes a user is logged in.
            UserProfileRequest(UserService.user?.user_id!!).requestList().loading().catchError()
        }.subscribe {
            // If the first profile entry's net_assets is secret, the user is asked to edit the
            // profile instead of choosing a photo.
            if (it.first().first.net_assets.isSecret()) {
                alert(R.string.please_choose_income_message, R.string.please_choose_income) {
                    positiveButton(android.R.string.yes) {
                        EditProfileActivity.start(this@IncomeVerifyActivity).subscribe().addTo(disposables)
                    }
                    negativeButton(R.string.not_now) {}
                }.show()
            } else {
                // Slot 1 only allows a camera photo. The other slots offer a choice dialog.
                if (index == 1) {
                    helper.takeCameraPhoto()
                } else {
                    helper.showTakePhotoDialog()
                }
            }
        }.addTo(disposables)

        helper.action.subscribe { s ->
            Timber.e("                 $s")
            when (index) {
                0 -> {
                    GlideBuilder(binding.step1, s).build()
                    firstImage = s
                }
                1 -> {
                    GlideBuilder(binding.step2, s).build()
                    secondImage = s
                }
                2 -> {
                    GlideBuilder(binding.step3, s).build()
                    thirdImage = s
                }
            }
            // Example: with photos in slots 0 and 2 only, secondImage is still "", so the button
            // stays disabled.
            if (firstImage != "" && secondImage != "" && thirdImage != "") {
                binding.verify.setBackgroundResource(R.drawable.btn_red)
            } else {
                binding.verify.setBackgroundResource(R.drawable.btn_disable)
            }
        }.addTo(disposables)


        binding.verify.setOnClickListener {
            // All values this emits are true, so the filter only passes them on. If no user is
            // logged in, nothing is emitted and the upload never starts.
            showVerifyFailedDialog().filter { it }.subscribe {
                var files = listOf(
                    File(firstImage),
                    File(secondImage),
                    File(thirdImage)
                )

                Timber.e("            ${files.map { it.exists() }}")
                // The checks run in slot order, so only the first missing photo is reported.
                if (firstImage == "") post(ShowFailedToast(R.string.please_choose_passport_photo.getString()))
                else if (secondImage == "") post(ShowFailedToast(R.string.please_upload_the_picture_of_you.getString()))
                else if (thirdImage == "") post(ShowFailedToast(R.string.please_choose_income_photo.getString()))
                else {
                    // The request model is serialized with the network Gson before it is
                    // encrypted.
                    val request = UploadVerifyImage("daddy_income")
                    val content = networkGson.toJson(request)
                    // the request model is sent encrypted and Base64-encoded in the "data" part
                    val data = Base64.encodeToString(networkAes.encrypt(content), Base64.DEFAULT)
                    Timber.e("request $content")

                    (if (files.isNotEmpty()) files.compress() else files.just()).flatMap { fs ->
                        "https://cdn.example/public/api/app".httpUpload().apply {
                            // The encrypted request goes first, then each file in slot order.
                            add(InlineDataPart(data, name = "data"))
                            fs.forEach {
                                // Every file shares the part name "img[]" and keeps its own file
                                // name.
                                add(FileDataPart(file = it, name = "img[]", (it.name), contentType = "image/png"))
                            }
                        }.timeout(20000).timeoutRead(20000).addHeaders().rxString().toObservable().httpScheduler()
                            .flatMap {
                                // A transport failure is turned into an ApiThrowable with code
                                // "404" and the request's string form.
                                when (it) {
                                    is Result.Failure -> {
                                        throw ApiThrowable("404", request.toString())
                                    }
                                    is Result.Success -> {
                                        val result = it.value
                                        // The response body is decrypted with a separate AES
                                        // instance built from constant key and IV strings, not
                                        // with networkAes.
                                        val originResult = AES("AES_KEY_16_BYTES", "AES_IV_16_BYTES_").decrypt(result)
                                        Timber.e("${request.api_name} response  $originResult")
                                        val any = configGson.fromJson(originResult, AnyResponse::class.java)
                                        // Any code other than "200" raises the server's code and
                                        // message, so the subscriber below runs only on a
                                        // successful upload.
                                        if (any.code != "200") {
                                            Timber.e(any.message)
                                            throw ApiThrowable(any.code, any.message)
                                        }
                                        // A placeholder value that only signals completion. The
                                        // subscriber ignores it.
                                        Success("1").just()
                                    }
                                }
                            }
                    }.loading().catchError().subscribe {
                        // Opens the pending screen, stores is_verify "1" on the local user,
                        // broadcasts PostVerify and then closes this screen.
                        startActivity<IncomeVerifyPendingActivity>()
                        UserService.changeUser {
                            is_verify = "1"
                        }
                        post(PostVerify)
                        finish()
                    }.addTo(disposables)
                }
            }.addTo(disposables)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the helper can turn camera or gallery results into paths on its action
        // stream.
        helper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Emits nothing when no user is logged in. It emits true at once unless is_verify is "3". In
     * that case it shows a non-cancelable failure dialog, sends an abandon request after the
     * dialog, and then emits true.
     */
    private fun showVerifyFailedDialog(): Observable<Boolean> = UserService.user?.let {
        if (it.is_verify == "3") {
            dialogP(
                this,
                R.string.failed_to_verify,
                R.string.please_ensure_your_verification_photo.getString(),
                R.string.got_it,
                false
            ).flatMap { _ ->
                AbandonIncomeVerify().request().loading().catchError()
            }.map {
                // Resetting to "0" means later calls skip the dialog and emit true directly.
                UserService.changeUser {
                    is_verify = "0"
                }
                true
            }
        } else Observable.just(true)
    } ?: Observable.empty()
}
