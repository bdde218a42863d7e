package com.ixbeno.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.VideoCapture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixbeno.R
import java.io.File

/**
 * The camera preview that takes photos and records videos. A camera is a device that this build does
 * not drive, so the preview is a plain surface: a photo is the frame the view draws, saved by
 * [ImageCapture]; a video is recorded by [VideoCapture]. captureMode (image, video or mixed, the
 * default) says which of the two the view takes.
 */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val captureMode: Int
    private val imageCapture = ImageCapture()
    private val videoCapture = VideoCapture()
    private var lifecycle: Lifecycle? = null

    // The camera closes when the bound lifecycle stops, which ends the recording in progress.
    private val closer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) stopRecording()
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CameraView, defStyleAttr, 0).apply {
            captureMode = getInt(R.styleable.CameraView_captureMode, MIXED)
            recycle()
        }
        if (background == null) setBackgroundColor(Color.BLACK)
    }

    fun bindToLifecycle(owner: LifecycleOwner) {
        lifecycle?.removeObserver(closer)
        lifecycle = owner.lifecycle.also { it.addObserver(closer) }
    }

    fun takePicture(file: File, listener: ImageCapture.OnImageSavedListener) {
        check(captureMode != VIDEO) { "Can not take picture under VIDEO capture mode." }
        if (width == 0 || height == 0) {
            listener.onError(ImageCapture.ImageCaptureError.UNKNOWN_ERROR, "The preview has no size yet", null)
            return
        }
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(frame))
        imageCapture.takePicture(frame, file, listener)
        frame.recycle()
    }

    fun startRecording(file: File, listener: VideoCapture.OnVideoSavedListener) {
        check(captureMode != IMAGE) { "Can not record video under IMAGE capture mode." }
        videoCapture.startRecording(file, listener)
    }

    fun stopRecording() = videoCapture.stopRecording()

    fun isRecording() = videoCapture.isRecording

    private companion object {
        const val IMAGE = 0
        const val VIDEO = 1
        const val MIXED = 2
    }
}
