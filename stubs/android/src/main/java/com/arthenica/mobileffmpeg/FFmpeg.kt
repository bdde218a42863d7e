// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which no registry serves and which no
// served package replaces: it cannot transcode, so every execution logs that and ends with a
// failure return code, given to the callback on the main thread.
package com.arthenica.mobileffmpeg

import android.os.Handler
import android.os.Looper
import android.util.Log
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
            val text = "ffmpeg is not available in this build; cannot run: $command"
            Log.w("mobile-ffmpeg", text)
            Config.logCallback?.apply(LogMessage(id, text))
            callback.apply(id, Config.RETURN_CODE_FAILURE)
        }
        return id
    }
}
