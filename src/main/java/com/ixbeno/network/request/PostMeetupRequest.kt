/*
 * Creates a meetup by uploading an AES-encrypted JSON model and optional image files in one
 * multipart request. When no location is given, the PostMeetup model gets empty strings for
 * country, state and city. request() compresses the images, uploads them, then decrypts and
 * deserializes the reply. Failures go through catchError with errorHandler under the
 * catchShowError policy, loading is shown, and AddMeetup.post() runs after each success.
 */
package com.ixbeno.network.request

import android.util.Base64
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.content.request.PostMeetup
import com.ixbeno.content.response.Meetup
import com.ixbeno.network.AES
import com.ixbeno.network.Net
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.gson
import com.ixbeno.ui.meetup.GeoLocation
import com.ixbeno.utils.AddMeetup
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.compress
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable
import java.io.File
import timber.log.Timber

class PostMeetupRequest(type: String,
                        content: String,
                        location: GeoLocation?,
                        private val images: List<String>,
                        private val errorHandler: () -> Unit) : BaseRequest<Meetup>(PostMeetup(type, content, location?.country ?: "", location?.state ?: "", location?.city ?: "")) {

    override val error: Int = RequestErrorCatch.catchShowError

    override fun request(): Observable<Meetup> {
        val imageList = images.map { File(it) }
        Timber.e("request ${gson.toJson(model)}")
        // The model JSON is AES-encrypted, Base64-encoded and sent as the content of the form
        // field "data".
        val key = Base64.encodeToString(aes.encrypt(gson.toJson(model)), Base64.DEFAULT)
        // Compression runs only when images exist; an empty list is wrapped unchanged, so only the
        // data part is sent. Each file is added as an "img[]" part typed image/png, with 20-second
        // connect and read timeouts.
        return (if (images.isNotEmpty()) imageList.compress() else imageList.just())
                .flatMap { files ->
                    Net.UPLOAD_URL
                            .httpUpload()
                            .add(InlineDataPart(key, "data"))
                            .apply { files.forEach { add(FileDataPart(it, name = "img[]", filename = it.name, contentType = "image/png")) } }
                            .timeout(20000)
                            .timeoutRead(20000)
                            .addHeaders()
                            .rxString()
                            .toObservable()
                            .httpScheduler()
                            .flatMap {
                                // A failed upload becomes ApiThrowable with code "404" and the
                                // model's text, which then reaches the catchError step below.
                                when (it) {
                                    is Result.Failure -> throw ApiThrowable("404", model.toString())
                                    is Result.Success -> {
                                        // The success body is decrypted with its own AES instance,
                                        // not the shared aes used to encrypt the request, and then
                                        // parsed by deserialize.
                                        val response = AES("YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY").decrypt(it.value)
                                        Timber.e("${model.api_name} response  $response")
                                        deserialize(response).just()
                                    }
                                }
                            }
                }
                .catchError(true) { errorHandler() }
                .loading()
                .doOnNext { AddMeetup.post() }
    }
}
