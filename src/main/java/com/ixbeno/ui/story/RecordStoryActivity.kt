/*
 * start checks whether the user may post and asks for permissions; holding the capture button
 * records into a temp file in the cache. finishRecord or timeShort sets duration and stops
 * recording, and onVideoSaved reads duration to keep or delete the take. A kept take replaces the
 * camera with a looping player and the post bar. Close or back discards it through retake, while
 * upload sends the video, a preview image, the words, the seconds and the camera view's size, then
 * posts RefreshStory and finishes.
 */
package com.ixbeno.ui.story

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.VideoCapture
import com.belnovia.addTo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.videoPermission
import com.ixbeno.R
import com.ixbeno.databinding.ActivityRecordStoryBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.ui.base.NoModel
import com.ixbeno.ui.base.NoViewModel
import com.ixbeno.utils.CropMediaHelper
import com.ixbeno.utils.RefreshStory
import com.ixbeno.utils.StoryHelper
import com.ixbeno.utils.ex.loading
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * Hold the button to record a story (up to 15 s), watch it, add words and post it.
 */
class RecordStoryActivity : BaseActivity<NoViewModel, NoModel>() {
    override val layoutId = R.layout.activity_record_story
    override val viewModel: NoViewModel = NoViewModel()
    private lateinit var binding: ActivityRecordStoryBinding

    /**
     * The kept take; while it is set, close and back call retake instead of leaving.
     */
    private var file: File? = null
    /**
     * Length from the capture button; upload divides it by 1000 for seconds, and 0 marks a take
     * that was too short.
     */
    private var duration = 0L

    /**
     * Built on first use; REPEAT_MODE_ALL loops the take while it is shown.
     */
    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build().apply {
            playWhenReady = true
            setVideoTextureView(binding.playView)
            repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    companion object {
        /**
         * Opens only for a user allowed to post stories (StoryHelper shows why not) once the camera
         * and microphone are granted.
         */
        fun start(activity: Activity, disposables: CompositeDisposable) {
            // When postStory returns false, no permission is asked and nothing opens.
            if (!StoryHelper.postStory()) return
            activity.videoPermission().subscribe {
                activity.startActivity<RecordStoryActivity>()
            }.addTo(disposables)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding = ActivityRecordStoryBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Ties the camera to this activity's lifecycle.
        binding.cameraView.bindToLifecycle(this)
        binding.cameraView.keepScreenOn = true
        binding.close.setOnClickListener { if (file != null) retake() else finish() }
        binding.capture.setRecordListener(object : com.ixbeno.widgets.CaptureStoryButton.RecordListener {
            override fun startRecord() {
                // The timestamp is the prefix and "story.mp4" the suffix, so each take gets its
                // own file.
                val recording = File.createTempFile("${System.currentTimeMillis()}", "story.mp4", cacheDir)
                binding.cameraView.startRecording(recording, object : VideoCapture.OnVideoSavedListener {
                    // Both stop paths set duration before stopRecording, so this check sees the
                    // value of the take just stopped; root.post runs show on the UI thread.
                    override fun onVideoSaved(file: File) {
                        // A take the button found too short was already dropped.
                        if (duration > 0) binding.root.post { show(file) } else file.delete()
                    }

                    override fun onError(videoCaptureError: VideoCapture.VideoCaptureError, message: String, cause: Throwable?) {
                        post(ShowFailedToast(message))
                    }
                })
            }

            override fun finishRecord(time: Long) {
                // Must be set before stopRecording for onVideoSaved to keep the take.
                duration = time
                binding.cameraView.stopRecording()
            }

            override fun timeShort() {
                // Zero makes onVideoSaved delete the saved file.
                duration = 0
                binding.cameraView.stopRecording()
                post(ShowFailedToast(R.string.record_is_too_short.getString()))
            }
        })
        binding.post.setOnClickListener { upload() }
    }

    // Swaps the camera for the recorded take and the words/post bar.
    private fun show(recorded: File) {
        file = recorded
        binding.cameraView.visibility = View.INVISIBLE
        binding.capture.visibility = View.GONE
        binding.playView.visibility = View.VISIBLE
        binding.postLayout.visibility = View.VISIBLE
        // playWhenReady makes the take start playing once it is prepared.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(recorded)))
        player.prepare()
    }

    private fun retake() {
        // Detaches the player from the file before the file is deleted.
        player.clearMediaItems()
        file?.delete()
        file = null
        binding.playView.visibility = View.INVISIBLE
        binding.postLayout.visibility = View.GONE
        binding.cameraView.visibility = View.VISIBLE
        binding.capture.visibility = View.VISIBLE
    }

    private fun upload() {
        val video = file ?: return
        // A take of 12500 is sent as "12". Width and height are the camera view's size in pixels.
        val model = UploadStory(binding.words.text.toString(), "${duration / 1000}",
                "${binding.cameraView.width}", "${binding.cameraView.height}")
        // The third part is the image file at the path CropMediaHelper.getImage returns for the
        // video.
        UploadStoryRequest(model, video, File(CropMediaHelper.getImage(video.absolutePath)))
                .request()
                .catchError(true)
                .loading()
                .subscribe {
                    // Lets other screens reload their stories.
                    post(RefreshStory)
                    finish()
                }.addTo(disposables)
    }

    override fun onBackPressed() {
        if (file != null) retake() else super.onBackPressed()
    }

    override fun onDestroy() {
        player.release()
        // file is still set after a successful upload, so the posted take is deleted here too.
        file?.delete()
        super.onDestroy()
    }
}
