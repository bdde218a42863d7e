/*
 * Runs a report screen where the user ticks one or more reasons, may attach up to six images and a
 * note, and sends it all as one encrypted multipart upload. The static start checks the ids
 * required by the report type and passes them as extras, which the lazy properties read back.
 * initView wires the reason rows, the image slots and the delete-image events, and selectedImages
 * redraws the slots whenever it changes. report() builds the Report model, AES-encrypts its JSON
 * and uploads it with the images. It then decodes and caches the reply, optionally chains a block
 * request, and finishes the screen.
 */
package com.ixbeno.ui.report

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.View
import com.belnovia.addTo
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.imagePermission
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.content.BaseContent
import com.ixbeno.content.Response
import com.ixbeno.content.request.Report
import com.ixbeno.databinding.AcReportMomentBinding
import com.ixbeno.network.Net
import com.ixbeno.network.addHeaders
import com.ixbeno.network.getAes
import com.ixbeno.network.getGson
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.request.user.BlockUserRequest
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.ui.common.ImageViewActivity
import com.ixbeno.utils.DeleteImage
import com.ixbeno.utils.ReportSuccess
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.compress
import com.ixbeno.utils.ex.loading
import java.io.File
import kotlin.properties.Delegates
import org.jetbrains.anko.startActivity
import timber.log.Timber

class ReportActivity : BaseActivity<NoViewModel, NoModel>() {
    lateinit var binding: AcReportMomentBinding

    companion object {
		const val REPORT_USER = "user"
		const val REPORT_MOMENT = "moment"
		const val REPORT_STORY = "story"
		const val REPORT_ANSWER = "answer"

        /**
         * Each type enforces only its own ids through require, which throws
         * IllegalArgumentException when one is empty; any other type string starts the screen with
         * no checks. The five ids travel as the extras "data" to "data4", in the same order the
         * lazy properties below read them.
         */
        fun start(context: Context, type: String, toUserId: String = "", momentId: String = "", storyId: String = "", answerId: String = "") {
            if (type == REPORT_USER) {
                require(toUserId != "") { "user_id\u4e0d\u80fd\u4e3a\u7a7a" }
            }
            if (type == REPORT_MOMENT) {
                require(toUserId != "") { "user_id\u4e0d\u80fd\u4e3a\u7a7a" }
                require(momentId != "") { "moment_id\u4e0d\u80fd\u4e3a\u7a7a" }
            }
            if (type == REPORT_STORY) require(storyId != "") { "story_id\u4e0d\u80fd\u4e3a\u7a7a" }
            if (type == REPORT_ANSWER) require(answerId != "") { "answer_id\u4e0d\u80fd\u4e3a\u7a7a" }
            context.startActivity<ReportActivity>("data" to type, "data1" to toUserId, "data2" to momentId, "data3" to storyId, "data4" to answerId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate, so anything the base class runs during
        // onCreate that reads the lateinit binding finds it set instead of throwing.
        binding = AcReportMomentBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override val viewModel: NoViewModel = NoViewModel()
    override val layoutId: Int = R.layout.ac_report_moment

    /**
     * A missing extra becomes an empty string rather than null, so the id fields are always
     * non-null in the Report model.
     */
    private val reportType: String by lazy { intent.getStringExtra("data")?:"" }
    private val toUserId: String by lazy { intent.getStringExtra("data1")?:"" }
    private val momentId: String by lazy { intent.getStringExtra("data2")?:"" }
    private val storyId: String by lazy { intent.getStringExtra("data3")?:"" }
    private val answerId: String by lazy { intent.getStringExtra("data4")?:"" }

    /**
     * The order of these pairs must match the order of the reason array, because report() zips
     * them index by index and zip stops at the shorter list.
     */
    private val select by lazy { listOf(
            binding.layout1 to binding.box1,
            binding.layout2 to binding.box2,
            binding.layout3 to binding.box3,
            binding.layout4 to binding.box4,
            binding.layout5 to binding.box5
    ) }
    internal val images by lazy {
        listOf(binding.image1, binding.image2, binding.image3, binding.image4, binding.image5, binding.image6)
    }
    private val reasons by lazy {
        R.array.report_reason_server_arr.getStringArr()
    }
    private val takePhotoHelper by lazy { TakePhotoHelper(this) }

    // Redraws the picked image slots, plus one camera slot while fewer than 6 are picked
    internal var selectedImages: List<String> by Delegates.observable(listOf()) { _, _, it ->
        if (it.size < 3) {
            binding.imageLayout1.visibility = View.VISIBLE
            binding.imageLayout2.visibility = View.GONE
        }
        if (it.size >= 3) {
            binding.imageLayout1.visibility = View.VISIBLE
            binding.imageLayout2.visibility = View.VISIBLE
        }
        images.forEach { it.visibility = View.GONE }
        selectedImages.zip(images).forEach {
           it.second.visibility = View.VISIBLE
           GlideBuilder(it.second, File(it.first)).build()
        }
        if (it.size < 6) {
            images[it.size].visibility = View.VISIBLE
            images[it.size].setImageResource(R.mipmap.ic_moment_photo_camera)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        // Only user reports offer blocking, and it is on by default; other types force the switch
        // off so report() never chains the block request.
        if (reportType != REPORT_USER) {
            binding.blockLayout.visibility = View.GONE
            binding.blockSwitch.isChecked = false
            binding.toolbarLayout.toolbar.title = R.string.report.getString()
            images.forEach { it.visibility = View.GONE }
            binding.acReportUploadText.visibility = View.GONE
        } else {
            binding.toolbarLayout.toolbar.title = R.string.report_and_block.getString()
            binding.blockSwitch.isChecked = true
            binding.blockLayout.visibility = View.VISIBLE
            binding.blockHim.text = "* ${R.string.block_him.getString()}"
        }

        select.forEach { (layout, box) ->
            layout.setOnClickListener {
                box.isChecked = !box.isChecked
            }
        }
        binding.submit.setOnClickListener {
            report()
        }
        images.forEachIndexed { i, it ->
            it.clicks().imagePermission(this).subscribe {
                // A tap on a filled slot opens the viewer at that index with the whole list, while
                // a tap on the camera slot asks for 6 minus the current count. The merged result
                // is still cut to six by take(6).
                if (i <= selectedImages.lastIndex) {
                    ImageViewActivity.start(this, selectedImages, i, true)
                } else {
                    takePhotoHelper.chooseMultiplePhoto(6 - selectedImages.size, true) {
                        selectedImages = (selectedImages + it).take(6)
                    }
                }
            }.addTo(disposables)
        }

        DeleteImage::class.java.toObservable().subscribe { deleteImage ->
            selectedImages = selectedImages.toMutableList().apply { removeAt(deleteImage.index) }
        }.addTo(disposables)
    }

    private fun report() {
        // Pairs each row's checkbox with its reason string and keeps the checked ones; for
        // example, ticking boxes 1 and 3 gives the first and third reasons joined by
        // joinToString's default ", ".
        val selected = select.zip(reasons).filter { it.first.second.isChecked }
        val reason = selected.joinToString { it.second }
        // An empty joined string means no box is ticked, so the report stops here with a toast.
        if (reason == "") {
            post(ShowFailedToast(R.string.please_input_reason.getString()))
            return
        }
        val text = binding.reasonText.text.toString()

        val model = Report(toUserId, momentId, reportType, reason, text, answerId, storyId)
        val files = selectedImages.map { File(it) }
        val request = getGson().toJson(model)
        // The model's JSON is AES-encrypted and Base64-encoded, then sent as the "data" form part.
        val encrypted = Base64.encodeToString(getAes().encrypt(request), Base64.DEFAULT)
        Timber.e("request $request")

        // Compresses the files when there are any; an empty list is wrapped as it is, so the
        // flatMap always receives the list to attach.
        var report = (if (files.isNotEmpty()) files.compress() else files.just()).flatMap {
            val mutableData = Net.UPLOAD_URL
                .httpUpload()
                .apply {
                    add(InlineDataPart(encrypted, "data"))
                    // Every image goes in a repeated "img[]" part with type image/png, under its
                    // own file name.
                    for (file in it) add(FileDataPart(file, "img[]", file.name, "image/png"))
                }
                .addHeaders()
                .timeout(20000)
                .timeoutRead(20000)
                .rxString()
                .toObservable()
            // A successful body is decrypted and parsed as Response. Only code "200" converts data
            // into the model's response type, writes it to the model cache and emits it. Any other
            // code throws ApiThrowable with the server's code and message, and a request failure
            // becomes ApiThrowable "404" carrying the model's text.
            mutableData.httpScheduler().flatMap { result ->
                result.fold({ data ->
                    val json = getAes().decrypt(data)
                    Timber.e("${model.api_name} response  $json")
                    val data1 = com.ixbeno.getGson().fromJson(json, Response::class.java)
                    if (data1.code == "200") {
                        val data2 = data1.data
                        val data3 = com.ixbeno.getGson().fromJson(com.ixbeno.getGson().toJsonTree(data2), model.response()) as BaseContent
                        model.cache.write(com.ixbeno.getGson().toJson(data3))
                        data3.just()
                    } else {
                        Timber.e(data1.message)
                        throw ApiThrowable(data1.code, data1.message)
                    }
                }, { throw ApiThrowable("404", model.toString()) })
            }
        }

        if (binding.blockSwitch.isChecked) {
            // The block request runs only after the report emits a result, so a failed report
            // never blocks the user.
            report = report.flatMap {
                BlockUserRequest(toUserId).request()
            }
        }

        report.loading().catchError {
            post(ShowFailedToast(R.string.report_failed.getString()))
        }.subscribe {
            // The screen posts ReportSuccess and finishes at once, and the success toast is posted
            // 200 ms later through a Handler.
            Handler().postDelayed({
                post(ShowSuccessToast(R.string.report_success.getString()))
            }, 200L)
            post(ReportSuccess)
            finish()
        }.addTo(disposables)
    }
}
