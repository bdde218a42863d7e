/*
 * Runs mobile-ffmpeg jobs that re-encode a video, and extracts a single frame of a video into a
 * PNG. executeCompress reports through mListener with the STATUS_* codes via execFFmpegBinary.
 * executeCompress169 instead returns an Observable of rising percentages parsed from ffmpeg log
 * lines, ending with 100. Both delete dest first and run ffmpeg asynchronously, so they return
 * before encoding ends.
 */
package com.ixbeno.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.torririx.base.util.ex.getString
import com.ixbeno.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import timber.log.Timber

class CropMediaHelper(private var mListener: ((status: Int) -> Unit)? = null) {
    companion object {
        const val STATUS_INIT = 1
        const val STATUS_FALURE = 2
        const val STATUS_CROPING = 3
        const val STATUS_SUCCESS = 4

        fun init() {
        }

        /**
         * Grabs a frame with MediaMetadataRetriever and writes it as a PNG to a random-named file
         * in FileManager.tempDir, then returns its absolute path; an IOException gives an empty
         * path instead.
         */
        fun getImage(media: String): String {
            return try {
                val mediaMetadataRetriever = MediaMetadataRetriever()
                val bitmap = try {
                    mediaMetadataRetriever.setDataSource(media)
                    mediaMetadataRetriever.frameAtTime
                } finally {
                    // Released in finally so the retriever is freed even when setDataSource
                    // throws.
                    mediaMetadataRetriever.release()
                }

                val file = File(FileManager.tempDir.path + File.separator + UUID.randomUUID() + ".png")
                val fileOutputStream = FileOutputStream(file)
                // With a null frame nothing is written, yet the empty file is still created and
                // its path returned; PNG is lossless, so the quality value 90 has no effect.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * Sends every ffmpeg log line to Timber through the static Config log callback.
     */
    init {
        Config.enableLogCallback {
            Timber.e("message $it")
        }
    }

    var fps: Float = 30f

    /**
     * Deletes dest and reports STATUS_INIT, then starts an ffmpeg run that sets the display aspect
     * ratio to 1:1; success or failure arrives later through execFFmpegBinary.
     */
    fun executeCompress(source: String, width: Int, height: Int, dest: String) {
        val file = File(dest)
        while (file.exists()) file.delete()
        mListener?.invoke(STATUS_INIT)
        val command = "-y -i $source -vf setdar=1:1 $dest"
        execFFmpegBinary(command)
    }

    /**
     * The dest file is deleted at call time, but ffmpeg only starts when the returned Observable
     * is subscribed.
     */
    fun executeCompress169(source: String, dest: String, width: Int, height: Int, duration: Long): Observable<Int> {
        val file = File(dest)
        while (file.exists()) file.delete()

        val command = "-y -i $source -vf scale=$width:$height -r 29.657 -b:v 3200k -preset superfast $dest"
        var lastProcess = 0
        return Observable.just(command)
                .observeOn(Schedulers.newThread())
                .flatMap {
                    Observable.create<Int> { emit ->
                        runCatching {
                            // Progress is parsed from ffmpeg's "frame=... fps=..." log lines
                            Config.enableLogCallback { message ->
                                val log = message.text
                                Timber.e("message $message")
                                if (log.contains("frame") && log.contains("fps=")) {
                                    // For a line like "frame=  150 fps=30 q=...", the two splits
                                    // and trim leave "150".
                                    val count = log.split("frame=")[1].split("fps=")[0].trim().toLongOrNull()
                                    // Expected frame count at a fixed 30 fps: a duration of 10000
                                    // ms gives 300, so 150 frames yield 50%.
                                    val total: Float = 30f * duration / 1000

                                    if (count != null && total > 0) {
                                        val percent = ((100 * count) / total)
                                        Timber.e("count $count   $total   $fps  $duration  ${percent.toInt()}  ${lastProcess}")
                                        // lastProcess only grows, so emitted values strictly
                                        // increase and repeated percentages are dropped.
                                        if (percent.toInt() > lastProcess) {
                                            emit.onNext(percent.toInt())
                                            lastProcess = percent.toInt()
                                        }
                                    }
                                }
                            }

                            // The Observable ends here: on success it emits 100 and then
                            // completes, otherwise it errors with the upload_failed text.
                            FFmpeg.executeAsync(it) { _: Long, returnCode: Int ->
                                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                                    emit.onNext(100)
                                    emit.onComplete()
                                } else {
                                    emit.onError(Throwable(R.string.upload_failed.getString()))
                                }
                            }
                        }
                    }
                }

    }

    /**
     * runCatching drops any exception thrown while starting the run; the callback maps return code
     * 0 to STATUS_SUCCESS and anything else to STATUS_FALURE.
     */
    private fun execFFmpegBinary(command: String) {
        runCatching {
            FFmpeg.executeAsync(command) { _, returnCode ->
                if (returnCode == 0) {
                    mListener?.invoke(STATUS_SUCCESS)
                } else {
                    mListener?.invoke(STATUS_FALURE)
                }
            }
        }
    }
}
