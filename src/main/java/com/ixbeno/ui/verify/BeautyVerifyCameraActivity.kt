/*
 * Lets the user photograph themselves with an in-app camera view, preview the shot and upload it
 * as a beauty verification request. A capture writes the photo to a temp file, shows it, and swaps
 * the take button for the retake and upload buttons. Upload compresses that file and posts it as
 * multipart alongside an AES-encrypted, Base64 JSON payload, then decrypts the reply and checks
 * its code. On success it updates the cached user's verification fields, posts PostVerify, opens
 * the pending screen and closes itself. Upload reads `file`, so a picture must have been taken
 * first.
 */
package com.ixbeno.ui.verify

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belnovia.addTo
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.AnyResponse
import com.ixbeno.content.request.UploadVerifyImage
import com.ixbeno.content.response.Success
import com.ixbeno.databinding.ActivityBeautyVerifyCameraBinding
import com.ixbeno.gson as configGson
import com.ixbeno.network.Net
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.gson
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.PostVerify
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.clicks
import com.ixbeno.utils.ex.compress
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.takePicture
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.jetbrains.anko.startActivity
import timber.log.Timber

class BeautyVerifyCameraActivity : BaseActivity<NoViewModel, NoModel>() {
    private lateinit var binding: ActivityBeautyVerifyCameraBinding
    private lateinit var file: File
    override val layoutId: Int
        get() = R.layout.activity_beauty_verify_camera
    override var viewModel: NoViewModel = NoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityBeautyVerifyCameraBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbar.title = R.string.beauty_verification.getString()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        binding.cameraView.bindToLifecycle(this)
        binding.notice.text = R.string.notice.getString() + "\n" +
                R.string.upload_beauty_description_1.getString() + "\n" +
                R.string.upload_beauty_description_2.getString()
        // flatMapConcat handles taps one at a time in order, and each tap creates a new temp file
        // for the camera to write into.
        binding.take.clicks().flatMapConcat {
            file = File.createTempFile(
                System.currentTimeMillis().toString(),
                "beauty_verify.jpg"
            )
            takePicture(binding.cameraView, file)
        }.onEach {
            // The file emitted by takePicture replaces the temp file, so upload sends whatever the
            // camera produced.
            file = it
            GlideBuilder(binding.image, file).build()
            binding.image.visibility = View.VISIBLE
            toggleLayout()
        }.catch {
            // Once an error is caught here the flow completes, so later taps are no longer
            // collected.
            Timber.e(it)
        }.launchIn(lifecycleScope)

        binding.retake.setOnClickListener {
            // Retake only hides the preview; `file` keeps the old capture until the next take
            // replaces it.
            binding.image.visibility = View.GONE
            toggleLayout()
        }
        binding.upload.setOnClickListener {
            val requestModel = UploadVerifyImage("baby_beautiful")
            val user = UserService.user
            // A user whose is_verify is "2" sends change_beauty_verify; everyone else keeps the
            // api_name that UploadVerifyImage was built with.
            if (user?.is_verify == "2") {
                requestModel.api_name = "change_beauty_verify"
            }
            // This list always holds the one captured file, so the compress branch below is the
            // one taken.
            val files = listOf(file)
            val content = gson.toJson(requestModel)
            // Base64.DEFAULT inserts line breaks into the output; the encoded text becomes the
            // "data" form part.
            val request = Base64.encodeToString(aes.encrypt(content), Base64.DEFAULT)
            Timber.e("request $content")
            (if (files.isNotEmpty()) compress(files) else just(files))
                .flatMap { images ->
                    Net.UPLOAD_URL.httpUpload().apply {
                        add(InlineDataPart(request, "data"))
                        for (image in images) {
                            // Each compressed image goes out as an "img[]" part labelled
                            // image/png.
                            add(FileDataPart(image, "img[]", image.name, "image/png"))
                        }
                    }.timeout(20000).timeoutRead(20000).addHeaders().rxString().toObservable()
                        .httpScheduler()
                        .flatMap { result ->
                            when (result) {
                                is Result.Success -> {
                                    // The body is decrypted with the same aes as the request, and
                                    // any code other than "200" throws an ApiThrowable with the
                                    // server's code and message. A transport failure is likewise
                                    // turned into an ApiThrowable with code "404".
                                    val decrypted = aes.decrypt(result.value)
                                    Timber.e(requestModel.api_name + " response  " + decrypted)
                                    val response = configGson.fromJson(decrypted, AnyResponse::class.java)
                                    if (response.code != "200") {
                                        Timber.e(response.message)
                                        throw ApiThrowable(response.code, response.message)
                                    }
                                    just(Success("1"))
                                }
                                is Result.Failure -> throw ApiThrowable("404", requestModel.toString())
                            }
                        }
                }.loading().catchError().subscribe {
                    // Mirrors the check at upload: for a user at "2", change_beauty_verify_state
                    // becomes "1"; otherwise is_verify becomes "1".
                    UserService.changeUser {
                        if (is_verify == "2")
                            change_beauty_verify_state = "1"
                        else is_verify = "1"
                    }
                    post(PostVerify)
                    startActivity<BeautyVerifyPendingActivity>()
                    finish()
                }.addTo(disposables)
        }
    }

    /**
     * Each button flips on its own, so this works only while take is shown opposite to retake and
     * upload. Example: take VISIBLE with the other two GONE becomes take GONE with retake and
     * upload VISIBLE.
     */
    private fun toggleLayout() = with(binding) {
        take.visibility = if (take.visibility == View.VISIBLE)
            View.GONE
        else
            View.VISIBLE
        retake.visibility = if (retake.visibility == View.VISIBLE)
            View.GONE
        else
            View.VISIBLE
        upload.visibility = if (upload.visibility == View.VISIBLE)
            View.GONE
        else
            View.VISIBLE
    }
}
