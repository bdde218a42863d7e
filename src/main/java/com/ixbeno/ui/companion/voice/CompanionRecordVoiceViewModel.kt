/*
 * Turns touch events and play clicks into mutations that move the model's status between Init,
 * Recording, RecordCompleted and Playing. mutate picks a handler by the current status. Recording
 * is driven by RecordManager and a one-second interval that counts length up to 30. Releasing
 * before 3 seconds discards the file. scan applies every mutation to the shared model, and
 * transformMutation merges VoicePlayer's action stream so playback changes also flow into scan.
 */
package com.ixbeno.ui.companion.voice

import android.view.MotionEvent
import com.belnovia.AFViewModel
import com.belnovia.IEvent
import com.belnovia.IMutation
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.dialog.dialogPN
import com.ixbeno.utils.ClickPlay
import com.ixbeno.utils.FileManager
import com.ixbeno.utils.RecordManager
import com.ixbeno.utils.SetCompanionStatus
import com.ixbeno.utils.SetLength
import com.ixbeno.utils.SetMotionEventContext
import com.ixbeno.utils.SetPlayerStatus
import com.ixbeno.utils.SetVoiceId
import com.ixbeno.utils.SetVoicePath
import com.ixbeno.utils.VoicePlayer

import io.reactivex.Observable

import java.io.File
import java.util.concurrent.TimeUnit

class CompanionRecordVoiceViewModel : AFViewModel<CompanionRecordVoiceModel>() {

    override val initModel = CompanionRecordVoiceModel()

    val voicePlayer = VoicePlayer

    /**
     * Player actions arrive without any user event, so they are merged in here and reach scan as
     * SetPlayerStatus.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        val mMutation = VoicePlayer.action.map { SetPlayerStatus(it) }
        return Observable.merge(mutation, mMutation)
    }

    override fun mutate(event: IEvent): Observable<IMutation> {
        return when {
            event is SetMotionEventContext -> {
                // A press in Init starts recording, a release while Recording stops it, and a
                // press after completion or during playback asks to replace the recording.
                when (currentModel().status) {
                    CompanionRecordVoiceStatus.Init -> startRecord(event)
                    CompanionRecordVoiceStatus.Recording -> stopRecord(event)
                    CompanionRecordVoiceStatus.RecordCompleted -> showReplaceDialog(event)
                    CompanionRecordVoiceStatus.Playing -> {
                        voicePlayer.stop()
                        // Playback is stopped and status reset before the dialog, so cancelling
                        // the dialog leaves a finished recording that is not playing.
                        return Observable.concat(just(SetCompanionStatus(CompanionRecordVoiceStatus.RecordCompleted)), showReplaceDialog(event))
                    }
                    else -> Observable.empty()
                }
            }
            // The isHttpFile value only seeds the stream. The filter drops clicks unless a
            // recording exists, and the map toggles playback.
            event == ClickPlay -> Observable.just(isHttpFile()).filter { currentModel().status == CompanionRecordVoiceStatus.RecordCompleted ||
                    currentModel().status == CompanionRecordVoiceStatus.Playing }.map {
                if (voicePlayer.isPlaying()) {
                    voicePlayer.stop()
                    SetCompanionStatus(CompanionRecordVoiceStatus.RecordCompleted)
                } else {
                    try {
                        voicePlayer.play(currentModel().voiceFile)
                        SetCompanionStatus(CompanionRecordVoiceStatus.Playing)
                    }catch (e : Exception){
                        SetCompanionStatus(CompanionRecordVoiceStatus.RecordCompleted)
                    }
                }
            }
            // Mutations sent as events pass straight through to scan.
            event is IMutation -> just(event)
            else ->  super.mutate(event)
        }
    }

    private fun stopRecord(event: SetMotionEventContext): Observable<IMutation> {
        return Observable.just(event.event)
                .filter { it == MotionEvent.ACTION_UP }
                .flatMap {
                    RecordManager.stop()
                    // length is whole seconds counted by the timer in startRecord. Releasing at
                    // length 2 deletes the file, shows a toast and resets to Init with length 0.
                    // Releasing at length 3 keeps the file.
                    return@flatMap if (currentModel().length >= 3) {
                        just(SetCompanionStatus(CompanionRecordVoiceStatus.RecordCompleted))
                    } else {
                        File(currentModel().voiceFile).delete()
                        post(ShowFailedToast(getString(R.string.record_is_too_short)))
                        Observable.concat(just(SetCompanionStatus(CompanionRecordVoiceStatus.Init)), just(SetLength(0)))
                    }
                }

    }

    private fun showReplaceDialog(event: SetMotionEventContext): Observable<IMutation> {
        // Only ACTION_DOWN opens the dialog; other motion actions produce nothing.
        return Observable.just(event).filter { it.event == MotionEvent.ACTION_DOWN }.flatMap {
            it.context.dialogPN(R.string.replace_the_previous_recording,
                    R.string.upload_a_new_recording_would_replace_the_previous_one,
                    R.string.continue_)
                    .filter { action -> action == DialogAction.POSITIVE }
                    .flatMap {
                        // scan turns SetVoicePath into RecordCompleted, so the Init mutation has
                        // to come after it to take effect. Only a positive dialog answer gets
                        // here.
                        Observable.just(SetVoicePath(""),
                                SetVoiceId(""),
                                SetCompanionStatus(CompanionRecordVoiceStatus.Init))
                    }
        }
    }


    /**
     * The model is changed in place and then handed to the base class.
     */
    override fun scan(model: CompanionRecordVoiceModel, mutation: IMutation): CompanionRecordVoiceModel {
        when (mutation) {
            is SetCompanionStatus -> model.status = mutation.status
            is SetLength -> model.length = mutation.length
            is SetVoicePath -> {
                model.voiceFile = mutation.path
                model.status = CompanionRecordVoiceStatus.RecordCompleted
            }
            is SetPlayerStatus -> if (mutation.status == 4 || mutation.status == 3) {
                model.status = CompanionRecordVoiceStatus.RecordCompleted
            }
        }
        return super.scan(model, mutation)
    }

    fun isHttpFile(): Boolean {
        // This is a substring check, so any path containing "http" anywhere counts.
        return currentModel().voiceFile.contains("http")
    }

    private fun startRecord(event: SetMotionEventContext): Observable<IMutation> {
        // The name is the current millisecond timestamp, so each recording gets a new file in
        // voiceDir.
        val filePath = FileManager.voiceDir.absolutePath + '/' + System.currentTimeMillis() + ".mp3"

        if (currentModel().status == CompanionRecordVoiceStatus.Playing) voicePlayer.stop()
        val startRecord = Observable.just(event)
                .filter { it.event == MotionEvent.ACTION_DOWN }
                .filter { RecordManager.start(filePath) }
                .flatMap {
                    // SetVoicePath sets RecordCompleted in scan, so Recording must follow it.
                    // startWith then resets length to 0 before the first tick.
                    Observable.concat(just(SetVoicePath(filePath)),
                            just(SetCompanionStatus(CompanionRecordVoiceStatus.Recording)),
                    Observable.interval(1, TimeUnit.SECONDS)
                            .takeWhile { it == currentModel().length.toLong() && currentModel().status == CompanionRecordVoiceStatus.Recording }
                            .map {
                                // With tick 30 and length 30 the recorder stops and status
                                // completes. The next tick fails takeWhile, which caps a recording
                                // at 30 seconds.
                                if (currentModel().length >= 30) {
                                    RecordManager.stop()
                                    SetCompanionStatus(CompanionRecordVoiceStatus.RecordCompleted)
                                } else {
                                    SetLength(currentModel().length + 1)
                                }
                            }
                            .startWith(SetLength(0)))
                }
        return startRecord
    }

    fun getVoiceByHttp(url: String): File {
        // The text after the last slash becomes the name; a URL with no slash uses the whole
        // string, since lastIndexOf gives -1.
        val filename: String = url.substring(url.lastIndexOf("/") + 1)
        return File(FileManager.tempDir.toString() + "/" + filename)
    }
}
