/*
 * Wraps CameraView's callback-based recording and photo capture as flows that emit the saved File
 * once and then complete. Capture starts only when a flow is collected. The success listener
 * offers the file and closes the channel, while an error cancels the producer scope with the
 * message and cause. awaitClose keeps each flow open until then, and for recording it also stops a
 * capture still running when the collector cancels.
 */
package com.ixbeno.utils.ex

import androidx.camera.core.ImageCapture
import androidx.camera.core.VideoCapture

import com.ixbeno.widgets.CameraView

import java.io.File

import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * start recording with CameraView, saving the video at the given file's path
 */
fun CameraView.startRecord(file: File): Flow<File> {
    return callbackFlow<File> {

        startRecording(file,
            object : VideoCapture.OnVideoSavedListener {
                override fun onVideoSaved(file: File) {
                    offer(file)
                    // isActive keeps close from running on a scope that has already been
                    // cancelled.
                    if (isActive) close()
                }

                override fun onError(
                    videoCaptureError: VideoCapture.VideoCaptureError,
                    message: String,
                    cause: Throwable?
                ) {
                    cancel(message, cause)
                }
            })

        // This runs on completion and on cancellation alike, so a collector that stops early also
        // ends the recording.
        awaitClose {
            if (isRecording()) stopRecording()
        }
    }
}

/**
 * take photo with CameraView
 */
fun CameraView.takePicture(file: File): Flow<File> =
    callbackFlow {
        takePicture(file,
            object : ImageCapture.OnImageSavedListener {
                override fun onImageSaved(file: File) {
                    offer(file)
                    if (isActive) close()
                }

                override fun onError(
                    videoCaptureError: ImageCapture.ImageCaptureError,
                    message: String,
                    cause: Throwable?
                ) {
                    cancel(message, cause)
                    close()
                }
            })

        // callbackFlow requires awaitClose; the empty block means cancelling does no cleanup for
        // photos.
        awaitClose {
        }
    }
