// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which no registry serves and which no
// served package replaces. It does not transcode: for the commands the app builds
// ("-y -i SRC ... DEST") it writes SRC's bytes to DEST and answers RETURN_CODE_SUCCESS; a missing
// SRC or a command of another form answers a failure code. The answer reaches the callback on
// the main thread.
package com.arthenica.mobileffmpeg

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicLong

fun interface ExecuteCallback {
    fun apply(executionId: Long, returnCode: Int)
}

fun interface LogCallback {
    fun apply(message: LogMessage)
}

data class LogMessage(val executionId: Long, val text: String)

object Config {
    const val RETURN_CODE_SUCCESS = 0

    /** ffmpeg's own exit code for a run that failed. */
    internal const val RETURN_CODE_FAILURE = 1

    @Volatile
    internal var logCallback: LogCallback? = null

    @JvmStatic
    fun enableLogCallback(callback: LogCallback?) {
        logCallback = callback
    }
}

object FFmpeg {
    private val ids = AtomicLong()

    @JvmStatic
    fun executeAsync(command: String, callback: ExecuteCallback): Long {
        val id = ids.incrementAndGet()
        Handler(Looper.getMainLooper()).post {
            val words = command.trim().split(Regex("\\s+"))
            val source = if (words.size >= 4 && words[0] == "-y" && words[1] == "-i") File(words[2]) else null
            val copied = source != null && source.isFile && runCatching { source.copyTo(File(words.last()), true) }.isSuccess
            val text = if (copied) "copied ${words[2]} to ${words.last()} (no transcoding in this build)" else "cannot run: $command"
            Log.i("mobile-ffmpeg", text)
            Config.logCallback?.apply(LogMessage(id, text))
            callback.apply(id, if (copied) Config.RETURN_CODE_SUCCESS else Config.RETURN_CODE_FAILURE)
        }
        return id
    }
}
