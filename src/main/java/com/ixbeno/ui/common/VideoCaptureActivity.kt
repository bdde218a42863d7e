/*
 * Records a video clip, plays it back on a loop, and hands the result on as a RecordVideo event.
 * Callbacks from the CaptureButton drive the flow. record() creates a temp file and collects the
 * camera's recording flow. rencodEnd() or recordCacel() stops the recording. When the flow then
 * emits the file, it is either discarded or loaded into the player for preview. The callbacks
 * share file, isLessThree, recordTime and time, so record() must run before the other callbacks
 * that read file.
 */
package com.ixbeno.ui.common

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.databinding.AcVideoRecordNewBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.RecordVideo
import com.ixbeno.utils.ex.startRecord
import com.ixbeno.widgets.CaptureButton
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class VideoCaptureActivity : BaseActivity<NoViewModel, NoModel>() {
    override val layoutId: Int= R.layout.ac_video_record_new
    override val viewModel: NoViewModel = NoViewModel()
    lateinit var file: File
    /**
     * Set by recordCacel() and reset by record(). The recording flow reads it to decide whether
     * the emitted file is kept.
     */
    var isLessThree = false

    private var recordTime = 0L
    /**
     * Milliseconds from record() to rencodEnd(). getRecordResult() divides it by 1000 with integer
     * division, so 4700 ms becomes 4 seconds.
     */
    var time = 0L
    lateinit var binding: AcVideoRecordNewBinding

    /**
     * Created on first use and renders into playView. It starts as soon as it is prepared and
     * repeats the clip endlessly.
     */
    internal val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build().apply {
            playWhenReady = true
            setVideoTextureView(binding.playView)
            repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it already exists during the base
        // class's setup.
        binding = AcVideoRecordNewBinding.inflate(
            layoutInflater
        )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }


    @SuppressWarnings("MissingPermission")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.cameraView.bindToLifecycle(this)
        binding.cameraView.keepScreenOn = true

        binding.take.setCaptureListener(object : CaptureButton.CaptureListener {
            override fun reInit() {
            }
            override fun determine() {
            }
            override fun quit() {
            }
            override fun scale(scaleValue: Float) {
            }
            override fun capture() {
            }

            override fun cancel() {
                file.delete()
                player.clearMediaItems()

            }

            override fun record() {
                      isLessThree = false
                //Show the camera preview
                binding.cameraView.visibility = View.VISIBLE
                //Reset status in preparation for recording
                player.clearMediaItems()
                //Start recording
                recordTime = System.currentTimeMillis()
                // recordTime serves as the name prefix. createTempFile inserts extra characters
                // between prefix and suffix, so each recording gets a distinct file in cacheDir.
                file = File.createTempFile(
                    "${recordTime}",
                    "video.mp4",
                    cacheDir
                )

                // Collected in lifecycleScope, so collection stops with the activity. Errors are
                // only logged.
                binding.cameraView.startRecord(file)
                    .onEach {
                        Timber.e("                    ${time}")
                        // This is true when recordCacel() ran, and in that case the too-short clip
                        // is deleted.
                        if(isLessThree){
                            it.delete()
                        }else{

                            // Posting queues these visibility changes on the view's message queue.
                            binding.momentsLayout.post {
                                binding.cameraView.visibility = View.INVISIBLE
                                binding.postToMoment.isChecked = true
                                binding.momentsLayout.visibility = View.VISIBLE
                            }
                            val uri = Uri.fromFile(it)
                            player.setMediaItem(MediaItem.fromUri(uri))
                            player.prepare()

                        }
                    }
                    .catch {
                        Timber.e(it)
                    }
                    .launchIn(lifecycleScope)

            }

            override fun rencodEnd() {
                binding.cameraView.stopRecording()
                // Elapsed time is taken after stopRecording(), so it includes the stop call.
                time = System.currentTimeMillis() - recordTime
            }

            override fun recordCacel() {
                post(ShowFailedToast(R.string.video_minimum_3_seconds.getString()))
                // The flag is set before stopRecording(), so any file emitted because of that stop
                // is deleted.
                isLessThree = true
                binding.cameraView.stopRecording()
                if (::file.isInitialized) {
                    file.delete()
                }
                player.clearMediaItems()
            }

            override fun getRecordResult() {
                // Sends the path, the duration in whole seconds and the checkbox state, then
                // closes the screen.
                post(RecordVideo(file.absolutePath, time / 1000,binding.postToMoment.isChecked))
                finish()
            }

            // Returns to the camera view for a new take and discards the current file and its
            // playback.
            override fun deleteRecordResult() {
                binding.postToMoment.isChecked = true
                binding.momentsLayout.visibility = View.GONE
                binding.cameraView.visibility = View.VISIBLE
                file.delete()
                player.clearMediaItems()
            }

        })

    }

    /**
     * The player's media is cleared and it is released before the base teardown.
     */
    override fun onDestroy() {
        player.clearMediaItems()
        player.release()
        super.onDestroy()
    }
}
