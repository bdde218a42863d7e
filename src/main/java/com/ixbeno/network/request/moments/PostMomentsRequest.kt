/*
 * Posts a new moment as a multipart upload. The request model is turned into JSON, AES-encrypted
 * and Base64-encoded into the "data" part. Each image path is compressed and attached as an
 * "img[]" file part. The encrypted reply is decrypted and turned into Success. After a success it
 * saves the send time in preferences, posts MomentsPostSuccess, refreshes the user's state info
 * and calls TaskListRequest.complete with "9".
 */
package com.ixbeno.network.request.moments

import android.util.Base64
import com.belnovia.addTo
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.request.PostMoments
import com.ixbeno.content.response.Success
import com.ixbeno.network.Net
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.gson
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.TaskListRequest
import com.ixbeno.utils.MomentsPostSuccess
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.compress
import io.reactivex.Observable
import java.io.File
import timber.log.Timber

/**
 * privacy is "10" when hashTagId is non-empty and "0" otherwise, and hashTagId is also sent as
 * hashTag_id.
 */
class PostMomentsRequest(content: String, address: String, private val images: List<String>, private val hashTagId: String) : BaseRequest<Success>(PostMoments(content, address, privacy = if (hashTagId != "") "10" else "0", hashTag_id = hashTagId)) {

    override val error = RequestErrorCatch.catchShowError

    override fun request(): Observable<Success> {
        val requestModel = model
        val files = images.map { File(it) }
        val content = gson.toJson(requestModel)
        val request = Base64.encodeToString(aes.encrypt(content), Base64.DEFAULT)
        Timber.e("request $content")
        // Multipart upload: encrypted model as "data", compressed images as "img[]"
        return (if (files.isNotEmpty()) files.compress() else files.just())
            .flatMap { list ->
                Net.UPLOAD_URL.httpUpload().apply {
                    add(InlineDataPart(request, "data"))
                    for (file in list) {
                        // Every image goes under the same repeated part name img[], declared as
                        // image/png and named after the compressed file.
                        add(FileDataPart(file, "img[]", file.name, "image/png"))
                    }
                }.timeout(20000).timeoutRead(20000).addHeaders().rxString().toObservable()
                    .httpScheduler()
                    .flatMap { result ->
                        when (result) {
                            is Result.Success -> {
                                // The answer comes back under the key and IV of the request.
                                val response = aes.decrypt(result.value)
                                Timber.e("${requestModel.api_name} response  $response")
                                // deserialize turns the decrypted JSON into Success, and just
                                // wraps it in an Observable for the outer flatMap.
                                deserialize(response).just()
                            }
                            is Result.Failure -> throw ApiThrowable("404", requestModel.toString())
                        }
                    }
            }
            .catchError(true)
            .doOnNext {
                // The time is stored under lastMomentsSendTime before MomentsPostSuccess is
                // posted, so listeners that react to the event already read the new value, because
                // apply updates the in-memory preferences at once.
                UserService.prefs?.edit()?.putLong("lastMomentsSendTime", System.currentTimeMillis())?.apply()
                MomentsPostSuccess.post()
            }
            .doOnNext {
                // The state refresh runs on its own. Its subscription is kept in
                // UserService.disposables, so it is not tied to the caller's subscription to this
                // request.
                UserService.requestStateInfo().catchError(false).subscribe()
                    .addTo(UserService.disposables)
            }
            .doOnNext {
                TaskListRequest.complete("9")
            }
    }
}
