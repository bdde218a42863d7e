// Stand-in for CameraX's ImageCapture (androidx.camera.core) in the 1.0.0-alpha form the app
// calls, which no registry serves. A camera is a device that this stand-in does not drive: the
// owner of the preview hands it the frame, which it saves as JPEG and reports to the listener.
package androidx.camera.core

import android.graphics.Bitmap
import java.io.File

class ImageCapture {

    enum class ImageCaptureError { UNKNOWN_ERROR, FILE_IO_ERROR }

    interface OnImageSavedListener {
        fun onImageSaved(file: File)
        fun onError(imageCaptureError: ImageCaptureError, message: String, cause: Throwable?)
    }

    fun takePicture(frame: Bitmap, file: File, listener: OnImageSavedListener) {
        try {
            val written = file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            if (written) listener.onImageSaved(file)
            else listener.onError(ImageCaptureError.UNKNOWN_ERROR, "Failed to encode the frame", null)
        } catch (e: Exception) {
            listener.onError(ImageCaptureError.FILE_IO_ERROR, "Failed to write $file", e)
        }
    }
}
