// Stand-in for CameraX's VideoCapture (androidx.camera.core) in the 1.0.0-alpha form the app
// calls, which no registry serves. A camera is a device that this stand-in does not drive: a
// recording creates its file, which holds no frames, and stopping it reports the file as saved.
package androidx.camera.core

import java.io.File

class VideoCapture {

    enum class VideoCaptureError { MUXER_ERROR, RECORDING_IN_PROGRESS }

    interface OnVideoSavedListener {
        fun onVideoSaved(file: File)
        fun onError(videoCaptureError: VideoCaptureError, message: String, cause: Throwable?)
    }

    private var recording: Pair<File, OnVideoSavedListener>? = null

    val isRecording get() = recording != null

    fun startRecording(file: File, listener: OnVideoSavedListener) {
        if (recording != null) {
            listener.onError(VideoCaptureError.RECORDING_IN_PROGRESS, "It is still in video recording!", null)
            return
        }
        try {
            file.parentFile?.mkdirs()
            file.createNewFile()
            recording = file to listener
        } catch (e: Exception) {
            listener.onError(VideoCaptureError.MUXER_ERROR, "Failed to create $file", e)
        }
    }

    fun stopRecording() {
        val (file, listener) = recording ?: return
        recording = null
        listener.onVideoSaved(file)
    }
}
