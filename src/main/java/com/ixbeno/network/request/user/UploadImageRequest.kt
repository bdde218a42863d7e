/*
 * Uploads one image file as a multipart request. The request model becomes JSON, which is
 * AES-encrypted and Base64-encoded into the "data" part. The compressed file goes into an "img[]"
 * part. The encrypted response is decrypted and deserialized into an ImageModel.
 */
package com.ixbeno.network.request.user

import android.util.Base64

import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.ixbeno.content.request.UploadImage
import com.ixbeno.content.response.ImageModel
import com.ixbeno.network.Net
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.gson
import com.ixbeno.utils.ex.compress

import io.reactivex.Observable

import java.io.File

import timber.log.Timber

class UploadImageRequest(private val avatar: String): BaseRequest<ImageModel>(UploadImage()) {
    override fun request(): Observable<ImageModel> {
        val model = model

        val files = listOf(File(avatar))

        val json = gson.toJson(model)
        // Base64.DEFAULT wraps long output with line breaks, and the string is sent in that form.
        val req = Base64.encodeToString(aes.encrypt(json), Base64.DEFAULT)
        Timber.e("request $json")


        // The list always holds one file, so compress() is the branch taken.
        return (if (files.isNotEmpty()) files.compress() else files.just())
                .flatMap {
                    (Net.UPLOAD_URL
                            .httpUpload()
                            .add(InlineDataPart(req, "data"))
                            .apply {
                                // Each file after compression becomes its own "img[]" part,
                                // labelled "image/png" and named after the file.
                                it.forEach { file ->
                                    add(FileDataPart(file, "img[]", file.name,
                                            "image/png"))
                                }
                            }
                            .timeout(20000).timeoutRead(20000)
                            .addHeaders().rxString().toObservable())
                            .httpScheduler()
                            .flatMap {
                                // Any Fuel Failure is rethrown as an ApiThrowable with code "404"
                                // and the model's toString.
                                when (it) {
                                    is Result.Failure ->
                                        throw ApiThrowable("404", model.toString())
                                    is Result.Success -> {
                                        // The success body is encrypted, so it must be decrypted
                                        // before deserialize can parse it.
                                        val s = aes.decrypt(it.value)
                                        Timber.e("${model.api_name} response  $s")
                                        deserialize(s).just()
                                    }
                                }
                            }
                }.catchError(true)
    }

}
