/*
 * The screen collects an appeal reason for an order plus up to three photos and uploads them
 * together in one multipart request. The reason field enables the submit button, and every
 * reassignment of selectedImages redraws the three image slots. report() encrypts the JSON
 * request, compresses any photos, uploads everything, then decrypts and checks the reply. On
 * success it posts an order status change chosen by the incoming status and closes once the dialog
 * is dismissed. All subscriptions are added to disposables.
 */
package com.ixbeno.ui.appeal

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import com.belnovia.addTo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.message
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.imagePermission
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.jakewharton.rxbinding3.view.clicks
import com.ixbeno.R
import com.ixbeno.content.BaseContent
import com.ixbeno.content.Response
import com.ixbeno.content.request.SubmitAppeal
import com.ixbeno.content.response.Success
import com.ixbeno.databinding.ActivityAppealBinding
import com.ixbeno.gson
import com.ixbeno.items.order.ChangeOrderStatus
import com.ixbeno.network.Net
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.gson as networkGson
import com.ixbeno.ui.base.EmptyActivity
import com.ixbeno.ui.common.ImageViewActivity
import com.ixbeno.utils.DeleteImage
import com.ixbeno.utils.TakePhotoHelper
import com.ixbeno.utils.ex.GlideBuilder
import com.ixbeno.utils.ex.compress
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.ex.setEnglishLength
import org.jetbrains.anko.startActivity
import timber.log.Timber
import java.io.File
import kotlin.properties.Delegates

class AppealActivity : EmptyActivity() {
	internal lateinit var binding: ActivityAppealBinding

	override val layoutId = R.layout.activity_appeal

	override fun onCreate(savedInstanceState: Bundle?) {
		binding = ActivityAppealBinding.inflate(layoutInflater)
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
	}

	override var actionBarTitle: String? = R.string.cancel_appeal.getString()
	/**
	 * If the extra is missing this falls back to an empty string, as it does when start is called
	 * without an orderId.
	 */
	private val orderId: String by lazy { intent.getStringExtra("data") ?: "" }
	private val orderStatus: String by lazy { intent.getStringExtra("data1") ?: "" }

	companion object {
		/**
		 * The "data" and "data1" keys must match the ones read by the lazy orderId and orderStatus
		 * properties.
		 */
		fun start(context: Context, orderStatus:String,orderId: String = "") {
			context.startActivity<AppealActivity>(
				"data" to orderId,
				"data1" to orderStatus
			)
		}
	}


	internal val images by lazy { listOf(binding.image1, binding.image2, binding.image3) }

	/**
	 * Every redraw first hides all slots. When fewer than three paths are held, the next free slot
	 * becomes the camera "add" button, and the zip loads each path into its slot. For example, one
	 * path shows photo, camera, hidden. The zip only touches indices below size, so the camera
	 * slot is never overwritten.
	 */
	internal var selectedImages: List<String> by Delegates.observable(listOf<String>()) { _, _, newValue ->
		images.forEach { it.visibility = View.GONE }
		if (newValue.size < 3) {
			binding.imageLayout1.visibility = View.VISIBLE
			images[newValue.size].visibility = View.VISIBLE
			images[newValue.size].setImageResource(R.mipmap.ic_moment_photo_camera)
		}
		newValue.zip(images).forEach {
			it.second.visibility = View.VISIBLE
			GlideBuilder(it.second, File(it.first)).build()
		}
	}
	private val takePhotoHelper by lazy { TakePhotoHelper(this) }
	override fun initView(savedInstanceState: Bundle?) {
		binding.toolbarLayout.toolbar.title = R.string.cancel_appeal.getString()
		binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
		binding.submit.setOnClickListener { report() }
		images.forEachIndexed { index, imageView ->
			imageView.clicks().imagePermission(this)
				.subscribe {
					// A filled slot opens the viewer at its index. The camera slot asks for at
					// most 3 - size more photos, and take(3) caps the merged list anyway.
					if (index <= selectedImages.lastIndex) {
						ImageViewActivity.start(this, selectedImages, index, true)
					} else
						takePhotoHelper.chooseMultiplePhoto(3 - selectedImages.size, true) { selectedImages = (selectedImages + it).take(3) }

				}.addTo(disposables)
		}

		// A new list is built and assigned because only reassignment fires the observable redraw;
		// removing from the current list in place would leave the slots unchanged.
		DeleteImage::class.java.toObservable().subscribe { selectedImages = selectedImages.toMutableList().apply { removeAt(it.index) } }.addTo(disposables)

		binding.reasonText.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				// Any non-empty text enables submit, including whitespace only.
				binding.submit.isEnabled = s != null && s.isNotEmpty()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}
		})
		binding.reasonText.setEnglishLength(500, "")
	}


	private fun report() {
		val reason = binding.reasonText.text.toString()
		// Returns without sending anything when the reason is empty.
		if (reason == "")
			return
		val api = SubmitAppeal(orderId, reason)
		val files = selectedImages.map { File(it) }
		val content = networkGson.toJson(api)
		// The request body is sent AES-encrypted and Base64-encoded alongside the image parts
		val request = Base64.encodeToString(aes.encrypt(content), Base64.DEFAULT)
		Timber.e("request $content")
		(if (files.isNotEmpty())
			files.compress()
		else
			just(files))
			.flatMap { list ->
				Net.UPLOAD_URL.httpUpload().apply {
					// The encrypted Base64 payload goes in the "data" part, and each photo is sent
					// as an "img[]" part.
					add(InlineDataPart(request, "data"))
					list.forEach { file ->
						add(FileDataPart(file, "img[]", file.name, "image/png"))
					}
				}.timeout(20000).timeoutRead(20000).addHeaders().rxString().toObservable()
					.httpScheduler()
					.flatMap { result ->
						when (result) {
							is Result.Success -> {
								val decrypted = aes.decrypt(result.value)
								Timber.e("${api.api_name} response  $decrypted")
								val response = gson.fromJson(decrypted, Response::class.java)
								// Any code other than "200" becomes an ApiThrowable carrying the
								// server code and message, which catchError then handles. A
								// transport failure likewise becomes an ApiThrowable with code
								// "404".
								if (response.code != "200") {
									Timber.e(response.message)
									throw ApiThrowable(response.code, response.message)
								}
								// The untyped data is turned back into a JSON tree and parsed into
								// the type given by api.response(), then cached and cast to
								// Success.
								val data: BaseContent = gson.fromJson(gson.toJsonTree(response.data), api.response())
								api.cache.write(gson.toJson(data))
								just(data as Success)
							}
							is Result.Failure -> throw ApiThrowable("404", api.toString())
						}
					}
			}.loading().catchError(true).subscribe {
				// Status "0" posts ChangeOrderStatus("5", orderId, "3") and "1" posts
				// ChangeOrderStatus("7", orderId, "3"); any other status posts nothing, but the
				// success dialog is still shown.
				when (orderStatus) {
					"0" -> post(ChangeOrderStatus("5", orderId, "3"))
					"1" -> post(ChangeOrderStatus("7", orderId, "3"))
				}
				MaterialDialog(this).message(R.string.appeal_success).onDismiss { finish() }.show()
			}.addTo(disposables)
	}

}
