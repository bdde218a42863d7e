/*
 * Screen for recording a voice clip or playing one back, and handing the result back through post.
 * Touches on the record button and clicks on the sound view become actions in the view model's
 * action stream. The view model's model stream is split into status, length and loading, and each
 * is deduplicated before it drives visibility, animations, text and the save button. Status is
 * drawn by one of two subscriptions, chosen by whether the current voice file contains "http". A
 * path and length passed in as extras are pushed in after all subscriptions exist, so the UI sees
 * the statuses they cause.
 */
package com.ixbeno.ui.companion.voice

import android.os.Bundle
import android.view.View
import com.belnovia.addTo
import com.belnovia.bindTo
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import com.ixbeno.R
import com.ixbeno.databinding.ActivityCompanionRecordVoiceBinding
import com.ixbeno.ui.base.BaseActivity
import com.ixbeno.utils.ClickPlay
import com.ixbeno.utils.RecordManager
import com.ixbeno.utils.SetLength
import com.ixbeno.utils.SetMotionEventContext
import com.ixbeno.utils.SetVoice
import com.ixbeno.utils.SetVoicePath
import java.text.DecimalFormat

class CompanionRecordVoiceActivity :
    BaseActivity<CompanionRecordVoiceViewModel, CompanionRecordVoiceModel>() {
    override val layoutId: Int = R.layout.activity_companion_record_voice
    override var viewModel = CompanionRecordVoiceViewModel()

    private lateinit var binding: ActivityCompanionRecordVoiceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so the lateinit field is already set if
        // the base class calls initView or initBinding from its own onCreate.
        binding = ActivityCompanionRecordVoiceBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no action bar the title is left unset.
        val actionBar = supportActionBar ?: return
        actionBar.title = R.string.record_voice.getString()
    }

    override fun initBinding() {
        // Both extras are read as strings; the length is parsed to an Int further down.
        val voicePath = intent.getStringExtra("data1")
        val recordLength = intent.getStringExtra("data2")

        // distinctUntilChanged acts on the action code alone, so repeated moves collapse: DOWN,
        // MOVE, MOVE, UP reaches the view model as DOWN, MOVE, UP. Each action is sent together
        // with this activity.
        binding.recordLayout.touches()
            .map { it.action }
            .distinctUntilChanged()
            .map { SetMotionEventContext(it, this) }
            .bindTo(viewModel.action)
            .addTo(disposables)

        // Each click becomes the same ClickPlay action.
        binding.soundView.clicks()
            .map { ClickPlay }
            .bindTo(viewModel.action)
            .addTo(disposables)

        // Status handling while the voice file is a remote URL
        viewModel.model.map { it.status }.distinctUntilChanged()
            .filter { viewModel.currentModel().voiceFile.contains("http") }
            .subscribe { status ->
                binding.voiceText.visibility = View.INVISIBLE
                // The filter reads the model current at emission time, not the model that carried
                // this status. For a remote file the record button always keeps its normal look,
                // and only the sound view reacts to status.
                binding.voiceLayout.visibility = View.VISIBLE
                binding.recordLengthText.visibility = View.VISIBLE
                binding.length.visibility = View.INVISIBLE
                binding.soundView.stop()
                binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_normal)
                binding.mic.setImageResource(R.mipmap.ic_recording_voice_normal)
                binding.recordLayout.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                binding.soundCircleView.stop()
                binding.recordText.setText(R.string.hold_to_record.getString())
                binding.recordText.setTextColor(R.color.c85.getColor())
                // The sound view was stopped above, so only Playing starts it again.
                if (status == CompanionRecordVoiceStatus.Playing) {
                    binding.soundView.start()
                } else {
                    binding.soundView.stop()
                }
            }
            .addTo(disposables)

        // Status handling while the voice file is a local recording
        viewModel.model.map { it.status }.distinctUntilChanged()
            .filter { !viewModel.currentModel().voiceFile.contains("http") }
            .subscribe { status ->
                when (status) {
                    // With no clip, the hint text shows instead of the clip row and save is
                    // disabled.
                    CompanionRecordVoiceStatus.Init -> {
                        binding.voiceText.visibility = View.VISIBLE
                        binding.voiceLayout.visibility = View.INVISIBLE
                        binding.recordLengthText.visibility = View.GONE
                        binding.length.visibility = View.INVISIBLE
                        binding.soundView.stop()
                        binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_normal)
                        binding.mic.setImageResource(R.mipmap.ic_recording_voice_normal)
                        binding.recordLayout.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        binding.soundCircleView.stop()
                        binding.recordText.setText(R.string.hold_to_record.getString())
                        binding.recordText.setTextColor(R.color.c85.getColor())
                        binding.save.isEnabled = false
                    }

                    // While recording, the countdown shows instead of the clip length, and the
                    // button is enlarged to 1.1 times its size. Save is left as it was.
                    CompanionRecordVoiceStatus.Recording -> {
                        binding.voiceText.visibility = View.INVISIBLE
                        binding.voiceLayout.visibility = View.VISIBLE
                        binding.recordLengthText.visibility = View.GONE
                        binding.length.visibility = View.VISIBLE
                        binding.soundView.start()
                        binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_press)
                        binding.recordLayout.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100)
                            .start()
                        binding.soundCircleView.start()
                        binding.mic.setImageResource(R.mipmap.ic_recording_voice_press)
                        binding.recordText.setText(R.string.hold_to_record.getString())
                        binding.recordText.setTextColor(R.color.c6.getColor())
                    }

                    // Playback shrinks the button back to full size and offers a re-record label.
                    // Save is left unchanged here as well.
                    CompanionRecordVoiceStatus.Playing -> {
                        binding.voiceText.visibility = View.INVISIBLE
                        binding.voiceLayout.visibility = View.VISIBLE
                        binding.recordLengthText.visibility = View.VISIBLE
                        binding.length.visibility = View.INVISIBLE
                        binding.soundView.start()
                        binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_press)
                        binding.mic.setImageResource(R.mipmap.ic_recording_voice_press)
                        binding.recordLayout.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        binding.soundCircleView.stop()
                        binding.recordText.setText(R.string.re_record.getString())
                        binding.recordText.setTextColor(R.color.c6.getColor())
                    }

                    CompanionRecordVoiceStatus.RecordCompleted -> {
                        binding.voiceText.visibility = View.INVISIBLE
                        binding.voiceLayout.visibility = View.VISIBLE
                        binding.recordLengthText.visibility = View.VISIBLE
                        binding.length.visibility = View.INVISIBLE
                        binding.soundView.stop()
                        binding.recordLayout.setBackgroundResource(R.mipmap.btn_recording_press)
                        binding.recordLayout.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        binding.soundCircleView.stop()
                        binding.mic.setImageResource(R.mipmap.ic_recording_voice_press)
                        binding.recordText.setText(R.string.re_record.getString())
                        binding.recordText.setTextColor(R.color.c6.getColor())
                        // Save is enabled only when the file differs from the one passed in. If
                        // the screen opens with path X and nothing is re-recorded, the file stays
                        // X and save stays off. With no path extra, any recorded file enables it.
                        binding.save.isEnabled = voicePath != viewModel.currentModel().voiceFile
                    }
                }
            }
            .addTo(disposables)

        (viewModel.model.map { it.length }.distinctUntilChanged())
            .subscribe {
                // The double quote after the number serves as a seconds mark.
                binding.recordLengthText.text = "${it}\""
                // The countdown shows the time left of 30 seconds, padded to two digits: a length
                // of 7 gives "0:23".
                binding.length.text = "0:" + DecimalFormat("00").format(30 - it)
            }
            .addTo(disposables)

        (viewModel.model.map { it.loading }.distinctUntilChanged())
            .subscribe { loading ->
                if (loading) {
                    // loadingDialog comes from the base class.
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
            .addTo(disposables)

        // Both extras must be non-null and non-empty. A non-numeric length makes toInt throw
        // NumberFormatException. The length is sent before the path.
        if (voicePath?.isNotEmpty() == true && recordLength?.isNotEmpty() == true) {
            viewModel.action.onNext(SetLength(recordLength.toInt()))
            viewModel.action.onNext(SetVoicePath(voicePath))
        }
        binding.save.setOnClickListener {
            // The file and length are read when the click happens, so the latest recording is the
            // one posted.
            post(SetVoice(viewModel.currentModel().voiceFile, viewModel.currentModel().length))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Player and recorder are stopped after super.onDestroy, so leaving mid-recording or
        // mid-playback halts both.
        viewModel.voicePlayer.stop()
        RecordManager.stop()
    }
}
