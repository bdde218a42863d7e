/*
 * Drives a screen for recording, playing back, deleting and uploading a short voice clip through a
 * unidirectional loop. Touches, delete clicks and sound-view clicks become actions pushed into
 * viewModel.action, and the view model's model stream (status, length, loading, voiceFile) is
 * rendered back onto the views. Two status subscriptions split on whether voiceFile contains
 * "http": remote files get one fixed playback layout, while local files get a per-status layout.
 * Intent extras seed the model only after every subscription is attached, and back press and
 * destroy guard against losing or leaking a recording.
 */
package com.ixbeno.ui.profile.record

import android.os.Bundle
import android.view.View
import com.belnovia.addTo
import com.belnovia.bindTo
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.ixbeno.R
import com.ixbeno.databinding.ActivityUploadRecordBinding
import com.ixbeno.dialog.dialogPN
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.ClickDelete
import com.ixbeno.utils.ClickPlay
import com.ixbeno.utils.RecordManager
import com.ixbeno.utils.SetLength
import com.ixbeno.utils.SetMotionEventContext
import com.ixbeno.utils.SetVoiceId
import com.ixbeno.utils.SetVoicePath
import java.text.DecimalFormat

class UploadRecordActivity : BaseActivity<UploadRecordViewModel, UploadRecordModel>() {

    override val layoutId: Int = R.layout.activity_upload_record
    override var viewModel: UploadRecordViewModel = UploadRecordViewModel()

    private lateinit var binding: ActivityUploadRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that initBinding and initView, which both read
        // binding, find it initialized if the base call reaches them.
        binding = ActivityUploadRecordBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initBinding() {
        // distinctUntilChanged drops repeated action codes, so a DOWN, MOVE, MOVE, UP sequence
        // reaches the view model as DOWN, MOVE, UP; the activity travels with each event as its
        // context.
        binding.recordLayout.touches().map { it.action }.distinctUntilChanged()
            .map {
                SetMotionEventContext(
                    it,
                    this@UploadRecordActivity
                )
            }.bindTo(viewModel.action).addTo(disposables)
        // With no voiceFile there is nothing to lose, so ClickDelete is sent at once; otherwise a
        // confirmation dialog runs and only a POSITIVE answer produces ClickDelete, while any
        // other answer emits nothing.
        binding.delete.clicks().flatMap {
            if (viewModel.currentModel().voiceFile.isEmpty()) {
                just(ClickDelete)
            } else {
                dialogPN(
                    R.string.delete__,
                    R.string.sure_to_discard__this_recording,
                    R.string.delete__,
                ).filter {
                    it == DialogAction.POSITIVE
                }.map { ClickDelete }
            }
        }.bindTo(viewModel.action).addTo(disposables)
        // Playback toggling is left to the view model; the activity only forwards the click.
        binding.soundView.clicks().map { ClickPlay }.bindTo(viewModel.action).addTo(disposables)

        // Remote voice file: only playback state is shown
        viewModel.model.map { it.status }.distinctUntilChanged()
            .filter { viewModel.currentModel().voiceFile.contains("http") }
            .subscribe {
                // Every status draws the same finished-clip layout with delete visible and the
                // countdown hidden; only the soundView animation depends on whether the status is
                // Playing. The filter reads currentModel at emission time, and
                // distinctUntilChanged means a voiceFile change without a status change causes no
                // redraw.
                binding.voiceText.visibility = View.INVISIBLE
                binding.voiceLayout.visibility = View.VISIBLE
                binding.recordLengthText.visibility = View.VISIBLE
                binding.delete.visibility = View.VISIBLE
                binding.length.visibility = View.INVISIBLE
                binding.soundView.stop()
                binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_normal)
                binding.mic.setImageResource(R.mipmap.ic_recording_voice_normal)
                binding.recordLayout.animate().scaleX(1F).scaleY(1F).setDuration(100).start()
                binding.soundCircleView.stop()
                binding.recordText.text = R.string.hold_to_record.getString()
                binding.recordText.setTextColor(R.color.c85.getColor())
                if (it == UploadRecordStatus.Playing) {
                    binding.soundView.start()
                } else {
                    binding.soundView.stop()
                }

            }.addTo(disposables)
        // Local recordings: each status sets the full set of views itself, except Playing, which
        // changes only a few.
        viewModel.model.map { it.status }.distinctUntilChanged()
            .filter { !viewModel.currentModel().voiceFile.contains("http") }
            .subscribe {
                when (it) {
                    UploadRecordStatus.Init -> {
                        binding.voiceText.visibility = View.VISIBLE
                        binding.voiceLayout.visibility = View.INVISIBLE
                        binding.recordLengthText.visibility = View.GONE
                        binding.delete.visibility = View.INVISIBLE
                        binding.length.visibility = View.INVISIBLE
                        binding.soundView.stop()
                        binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_normal)
                        binding.mic.setImageResource(R.mipmap.ic_recording_voice_normal)
                        binding.recordLayout.animate().scaleX(1F).scaleY(1F).setDuration(100).start()
                        binding.soundCircleView.stop()
                        binding.recordText.text = R.string.hold_to_record.getString()
                        binding.recordText.setTextColor(R.color.c85.getColor())
                    }
                    // Enlarges the button to 1.1x over 100 ms and shows the countdown instead of
                    // the finished length while the circle and wave animations run.
                    UploadRecordStatus.Recording -> {
                        binding.voiceText.visibility = View.INVISIBLE
                        binding.voiceLayout.visibility = View.VISIBLE
                        binding.recordLengthText.visibility = View.GONE
                        binding.delete.visibility = View.INVISIBLE
                        binding.length.visibility = View.VISIBLE
                        binding.soundView.start()
                        binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_press)
                        binding.recordLayout.animate().scaleX(1.1F).scaleY(1.1F).setDuration(100)
                            .start()
                        binding.soundCircleView.start()
                        binding.mic.setImageResource(R.mipmap.ic_recording_voice_press)
                        binding.recordText.text = R.string.hold_to_record.getString()
                        binding.recordText.setTextColor(R.color.c6.getColor())
                    }
                    // The mic icon and label switch to the upload pair, and the pressed background
                    // stays, marking a clip that is recorded but not yet sent.
                    UploadRecordStatus.RecordCompleted -> {
                        binding.voiceText.visibility = View.INVISIBLE
                        binding.voiceLayout.visibility = View.VISIBLE
                        binding.recordLengthText.visibility = View.VISIBLE
                        binding.delete.visibility = View.VISIBLE
                        binding.length.visibility = View.INVISIBLE
                        binding.soundView.stop()
                        binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_press)
                        binding.recordLayout.animate().scaleX(1F).scaleY(1F).setDuration(100).start()
                        binding.soundCircleView.stop()
                        binding.mic.setImageResource(R.mipmap.ic_recording_upload)
                        binding.recordText.text = R.string.upload.getString()
                        binding.recordText.setTextColor(R.color.c6.getColor())
                    }
                    // Returns the button to its idle look while keeping the clip row and delete
                    // visible.
                    UploadRecordStatus.UploadCompleted -> {
                        binding.voiceText.visibility = View.INVISIBLE
                        binding.voiceLayout.visibility = View.VISIBLE
                        binding.recordLengthText.visibility = View.VISIBLE
                        binding.delete.visibility = View.VISIBLE
                        binding.length.visibility = View.INVISIBLE
                        binding.soundView.stop()
                        binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_normal)
                        binding.mic.setImageResource(R.mipmap.ic_recording_voice_normal)
                        binding.recordLayout.animate().scaleX(1F).scaleY(1F).setDuration(100).start()
                        binding.soundCircleView.stop()
                        binding.recordText.text = R.string.hold_to_record.getString()
                        binding.recordText.setTextColor(R.color.c85.getColor())
                    }
                    // Background, mic icon and label are not touched here, so they keep whatever
                    // the previous status drew.
                    UploadRecordStatus.Playing -> {
                        binding.voiceText.visibility = View.INVISIBLE
                        binding.voiceLayout.visibility = View.VISIBLE
                        binding.recordLengthText.visibility = View.VISIBLE
                        binding.delete.visibility = View.VISIBLE
                        binding.length.visibility = View.INVISIBLE
                        binding.soundView.start()
                        binding.recordLayout.animate().scaleX(1F).scaleY(1F).setDuration(100).start()
                        binding.soundCircleView.stop()
                    }
                }
            }.addTo(disposables)

        // recordLengthText shows the length followed by a double-quote sign, for example 7 becomes
        // 7"; length shows the time left out of 30, so 7 gives "0:23" and 0 gives "0:30".
        viewModel.model.map { it.length }.distinctUntilChanged().subscribe {
            binding.recordLengthText.text = it.toString() + "\""
            binding.length.text = "0:" + (DecimalFormat("00").format(30 - it))
        }.addTo(disposables)

        // The view model's loading flag is mirrored directly onto the shared loadingDialog.
        viewModel.model.map { it.loading }.distinctUntilChanged().subscribe {
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }.addTo(disposables)

        // "data" holds the voice id and "data2" the length, and both must be non-empty before any
        // action is sent; "data1" is the path, which falls back to an empty string. data2.toInt()
        // throws NumberFormatException when the extra is not an integer. The actions go out after
        // the subscriptions above are attached, so the seeded model is rendered.
        val data = intent.getStringExtra("data")
        val data2 = intent.getStringExtra("data2")
        if (!data.isNullOrEmpty() && !data2.isNullOrEmpty()) {
            viewModel.action.onNext(SetVoiceId(data))
            viewModel.action.onNext(SetLength(data2.toInt()))
            viewModel.action.onNext(SetVoicePath(intent.getStringExtra("data1") ?: ""))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbar.title = R.string.recording.getString()
        // The toolbar arrow calls finish() directly and does not pass through the discard
        // confirmation in onBackPressed.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // Only a local clip that is Playing or RecordCompleted asks before leaving. Remote files
        // and the other statuses, including a finished upload, exit at once.
        if (!viewModel.isHttpFile() && (viewModel.currentModel().status == UploadRecordStatus.Playing || viewModel.currentModel().status == UploadRecordStatus.RecordCompleted)) {
            dialogPN(
                R.string.discard,
                R.string.sure_to_discard_this_recording,
                R.string.discard,
            ).subscribe {
                if (it == DialogAction.POSITIVE) {
                    // super.onBackPressed runs inside the dialog callback, so any answer other
                    // than POSITIVE leaves the user on the screen.
                    super.onBackPressed()
                }
            }.addTo(disposables)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback and the shared RecordManager so neither keeps running once the screen is
        // gone.
        viewModel.voicePlayer.stop()
        RecordManager.stop()
    }
}
