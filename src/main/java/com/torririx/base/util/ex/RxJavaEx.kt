/*
 * Extension helpers that tie RxJava 2 streams to Android: they register disposables in a
 * CompositeDisposable, move work to the io scheduler with results delivered on the main thread,
 * swallow stream errors after reporting them, and gate streams on runtime permissions. The
 * permission helpers either start a chain from an Activity or sit inside an existing Observable
 * chain. Inside a chain, each upstream item waits for a RxPermissions request and is passed on
 * only when every requested permission was granted. The permission set is picked by SDK level, so
 * the same call asks for different permissions on API 34 and up, on 33, and on older levels.
 */
package com.torririx.base.util.ex

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Handler
import com.torririx.base.util.ShowFailedToast
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Adds this disposable to the given container, so clearing or disposing the container also
 * disposes it.
 */
fun Disposable.disposed(by : CompositeDisposable) {
    by.add(this)
}

/**
 * Spreads the list into the vararg addAll so all entries are added in one call; an empty list adds
 * nothing.
 */
fun List<Disposable>.disposed(by : CompositeDisposable) {
    by.addAll(*this.toTypedArray())
}

/**
 * Wraps the receiver in an Observable that emits it once and then completes.
 */
fun <T> T.just() : Observable<T> = Observable.just(this)

/**
 * Subscription work runs on the io pool, while every operator and subscriber after this call runs
 * on the main thread.
 */
fun <T> Observable<T>.httpScheduler() = this.compose {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Converts the Single to an Observable first, so the result emits at most one item and chains with
 * the Observable helpers here.
 */
fun <T> Single<T>.httpScheduler() = this.toObservable().compose {
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * The error is reported through showCatchError and then replaced by an empty Observable, so
 * subscribers get onComplete instead of onError, and items emitted before the failure are kept.
 */
fun <T> Observable<T>.catchError(snackBar: Boolean = false, delay: Int = 0, block: ((Throwable) -> Unit)? = null) : Observable<T> {
    return this.compose {
        it.doOnError { error ->
            showCatchError(block, snackBar, delay, error)
        }.onErrorResumeNext(Observable.empty())
    }
}

/**
 * The steps run in a fixed order: callback, then stack trace, then toast. Example: with snackBar
 * true, delay 300 and message "Timeout", ShowFailedToast is posted after 300 ms. With a null or
 * empty message nothing is posted, and with snackBar false only block and the trace run.
 */
private fun showCatchError(block: ((Throwable) -> Unit)?, snackBar: Boolean, delay: Int, e: Throwable) {
    block?.invoke(e)
    e.printStackTrace()
    if (snackBar) {
        val message = e.message ?: ""
        if (message.isNotEmpty()) {
            if (delay > 0) {
                // Handler() binds to the calling thread's Looper, so the delayed post runs on that
                // thread.
                Handler().postDelayed({
                    post(ShowFailedToast(message))
                }, delay.toLong())
            } else {
                post(ShowFailedToast(message))
            }
        }
    }
}

// region 授权检测
/**
 * 图片上传授权
 */
fun <T> Observable<T>.imagePermission(activity : Activity) : Observable<T> {
    // Example: SDK 33 takes only the TIRAMISU branch, 34 and up take the first, and 32 or lower
    // fall back to READ_EXTERNAL_STORAGE.
    return when {
        // RxPermissions.request emits one Boolean that is true only when all listed permissions
        // are granted. filter drops false, so on denial the item is dropped without an error, and
        // map restores the upstream item in place of the Boolean.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> this.flatMap { data ->
            RxPermissions(activity).request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED).filter { granted -> granted }.map { data }
        }
        Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> this.flatMap { data ->
            RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES).filter { granted -> granted }.map { data }
        }
        else -> this.flatMap { data ->
            RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).filter { granted -> granted }.map { data }
        }
    }
}
/**
 * 上传检测
 */
fun Activity.cameraPermission()  = when {
    // Starts a new chain that emits true once on grant, and on 33 and up also asks for video and
    // audio media.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> RxPermissions(this).request(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED).filter { granted -> granted }
    Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> RxPermissions(this).request(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO).filter { granted -> granted }
    else -> RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).filter { granted -> granted }
}

/**
 * 图片上传授权
 */
fun Activity.imagePermission()  = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> RxPermissions(this).request(Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED).filter { granted -> granted }
    Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES).filter { granted -> granted }
    else -> RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).filter { granted -> granted }
}
/**
 * 视频上传
 */
fun Activity.videoPermission()  = when {
    // Every branch adds RECORD_AUDIO for capturing video with sound.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> RxPermissions(this).request(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED).filter { granted -> granted }
    Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> RxPermissions(this).request(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO).filter { granted -> granted }
    else -> RxPermissions(this).request(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE).filter { granted -> granted }
}
/**
 * 定位授权
 */
fun <T> Observable<T>.locationPermission(activity : Activity) : Observable<T> = this.flatMap { data ->
    RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE).filter { granted -> granted }.map { data }
}

/**
 * 录音授权
 */
fun <T> Observable<T>.recordPermission(activity : Activity) : Observable<T> {
    // Has only two branches: READ_MEDIA_AUDIO for 33 and up, READ_EXTERNAL_STORAGE below.
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.flatMap { data ->
            RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO).filter { granted -> granted }.map { data }
        }
        else -> this.flatMap { data ->
            RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE).filter { granted -> granted }.map { data }
        }
    }
}
// endregion
