/*
 * Records microphone audio as AAC in an MPEG-4 file through one shared MediaRecorder, one
 * recording at a time. start creates and starts the recorder only when external storage is mounted
 * and no recorder exists. stop ends the recording, releases the recorder and clears the state so
 * start can run again.
 */
package com.ixbeno.utils

import android.media.MediaRecorder
import android.os.Environment
import java.io.File

object RecordManager {

    private var mediaRecorder: MediaRecorder? = null

    private var path: String? = null

    private var recording: Boolean = false

    fun start(path: String): Boolean {
        val state = Environment.getExternalStorageState()
        if (state != Environment.MEDIA_MOUNTED) {
            return false
        }

        try {
            // A second start while a recorder exists returns false without touching it.
            if (mediaRecorder == null) {
                this.path = path
                mediaRecorder = MediaRecorder()
                        .apply {
                            setAudioSource(MediaRecorder.AudioSource.MIC)
                        }

                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)

                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                mediaRecorder?.setOutputFile(path)

                mediaRecorder?.prepare()
                mediaRecorder?.start()
                recording = true
                return true
            }
        } catch (e: Exception) {
            // recording is still false here, so stop returns at once, and the release and
            // partial-file deletion happen directly below.
            e.printStackTrace()
            stop()
            mediaRecorder?.release()
            mediaRecorder = null
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }

        return false
    }

    fun stop(): Boolean {
        if (mediaRecorder == null || !recording) {
            return false
        }
        var success = true
        // MediaRecorder.stop throws when no valid data was captured; the file is then deleted and
        // false is returned, while finally still releases the recorder.
        try {
            mediaRecorder?.stop()
        } catch (e: Exception) {
            File(path).delete()
            success = false
            path = null
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
            recording = false
        }

        return success
    }
}
