/*
 * Produces smaller copies of image files as RxJava streams. For a single file, uCrop's loader
 * first decodes the image downsampled to fit 1080 by 1080. The resulting bitmap is then re-encoded
 * into a new temp file. The list version runs the single-file version for each entry and collects
 * the results into one list.
 */
package com.ixbeno.utils.ex

import android.graphics.Bitmap
import androidx.core.net.toUri
import com.torririx.base.util.ex.httpScheduler
import com.ixbeno.utils.FileManager
import com.yalantis.ucrop.callback.BitmapLoadCallback
import com.yalantis.ucrop.model.ExifInfo
import com.yalantis.ucrop.util.BitmapLoadUtils
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

fun File.compress(): Observable<File> {
    return Observable.create<Bitmap> { emitter ->
        val destPath = FileManager.tempDir.absolutePath + "/${System.currentTimeMillis()}.png"
        // Emits the bitmap only when the loader reports an output path. A null path, or a loader
        // failure, ends the stream with an error instead.
        BitmapLoadUtils.decodeBitmapInBackground(app, this.toUri(),
            File(destPath).toUri(), 1080, 1080, object : BitmapLoadCallback {
                override fun onBitmapLoaded(
                    bitmap: Bitmap,
                    exifInfo: ExifInfo,
                    imageInputPath: String,
                    imageOutputPath: String?
                ) {
                    if (imageOutputPath != null) {
                        emitter.onNext(bitmap)
                    } else {
                        emitter.onError(FileNotFoundException())
                    }
                    emitter.onComplete()
                }

                override fun onFailure(bitmapWorkerException: Exception) {
                    emitter.onError(bitmapWorkerException)
                    emitter.onComplete()
                }
            })
    }.map {
        // Writes the decoded bitmap as JPEG at quality 90 into a second timestamped file in the
        // temp directory, then emits that file.
        val destPath = FileManager.tempDir.absolutePath + "/${System.currentTimeMillis()}.png"
        FileOutputStream(destPath).use { stream ->
            it.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        }
        File(destPath)
    }.httpScheduler()
}

fun List<File>.compress(): Observable<List<File>> {
    // concatMap compresses one file at a time and keeps list order, and reduce appends each
    // result. An empty list yields an empty list, and any single failure fails the whole result.
    return Observable.fromIterable(this).concatMap {
        it.compress()
    }.reduce(emptyList<File>()) { t1, t2 ->
        t1 + listOf(t2)
    }.toObservable()
}
