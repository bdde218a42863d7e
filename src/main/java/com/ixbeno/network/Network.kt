package com.ixbeno.network

import android.util.Base64
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpDownload
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxResponse
import com.github.kittinunf.fuel.rx.rxString
import com.google.gson.Gson
import com.ixbeno.BuildConfig
import com.ixbeno.UserService
import com.ixbeno.content.BaseContent
import com.ixbeno.content.IListRequestModel
import com.ixbeno.content.IRequestModel
import com.ixbeno.utils.CacheManager
import com.ixbeno.utils.ex.uniqueId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import timber.log.Timber

/** The app's one Gson, also reachable here as the network's. */
val gson: Gson get() = com.ixbeno.gson

@JvmName("gsonOf")
fun getGson(): Gson = gson

/** Key and IV of the request bodies and of the answers to them. */
val aes = AES("YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY")

@JvmName("aesOf")
fun getAes(): AES = aes

/** Key and IV of the password kept on the device for logging in again. */
val pwdAes by lazy { AES(CacheManager.getKey(), CacheManager.getIV()) }

fun Request.addHeaders(): Request = header("token" to UserService.token, "udid" to uniqueId(),
        "client_platform" to "Android", "client_app_version" to BuildConfig.VERSION_NAME)

/**
 * Posts the model to Net.PUBLIC_URL as the uploads do (its JSON, AES-encrypted and Base64-encoded, as the form part
 * "data") and gives the decrypted answer, the {code, message, data} envelope.
 */
private fun send(model: Any): Observable<String> = Observable.defer {
    // api_name is a computed property in many models, which Gson skips: it is written from the model itself.
    val content = gson.toJson(gson.toJsonTree(model).apply { (model as? IRequestModel<*>)?.let { asJsonObject.addProperty("api_name", it.api_name) } })
    Timber.e("request $content")
    Net.PUBLIC_URL.httpUpload().add(InlineDataPart(Base64.encodeToString(aes.encrypt(content), Base64.DEFAULT), "data"))
            .timeout(20000).timeoutRead(20000).addHeaders().rxString().toObservable()
}.map { result ->
    result.fold({ aes.decrypt(it).also { Timber.e("response $it") } }, { throw ApiThrowable(ApiThrowable.NetWorkError, model.toString()) })
}

fun <T : BaseContent> IRequestModel<T>.request(deserialize: (String) -> T): Observable<T> = send(this).map(deserialize)

fun <T> IListRequestModel<T>.requestList(deserialize: (String) -> List<T>): Observable<List<T>> = send(this).map(deserialize)

@JvmName("requestListOf")
fun <T> requestList(model: IListRequestModel<T>, deserialize: (String) -> List<T>) = model.requestList(deserialize)

/** Saves url to path; the callbacks run on the main thread. */
fun download(url: String, path: String, onSuccess: (File) -> Unit, onError: (Throwable) -> Unit) {
    url.httpDownload().fileDestination { _, _ -> File(path) }.rxResponse().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(File(path)) }, { File(path).delete(); onError(it) })
}
