/*
 * Drives a hold-to-record voice clip screen: motion events from the record button move a status
 * machine from Init through Recording and RecordCompleted to UploadCompleted, with Playing laid
 * over the last settled state. Each event handled in mutate becomes a stream of mutations, and
 * scan folds them into the shared UploadRecordModel. The player's own action stream is merged in,
 * so a playback ending also reaches scan. cachedStatus remembers which status to return to when
 * playback stops. An upload encrypts a JSON body, sends it with the audio file, then moves the
 * file and posts the new voice.
 */
package com.ixbeno.ui.profile.record

import android.util.Base64
import android.view.MotionEvent
import com.belnovia.AFViewModel
import com.belnovia.IEvent
import com.belnovia.IMutation
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.dialog.DialogAction
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.IRequestModel
import com.ixbeno.content.Response
import com.ixbeno.content.request.DeleteVoice
import com.ixbeno.content.request.UploadVoiceRequest
import com.ixbeno.content.response.Voice
import com.ixbeno.dialog.dialogPN
import com.ixbeno.network.Net
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.gson
import com.ixbeno.utils.ClickDelete
import com.ixbeno.utils.ClickPlay
import com.ixbeno.utils.FileManager
import com.ixbeno.utils.RecordManager
import com.ixbeno.utils.SetLength
import com.ixbeno.utils.SetMotionEventContext
import com.ixbeno.utils.SetPlayerStatus
import com.ixbeno.utils.SetStatus
import com.ixbeno.utils.SetVoiceId
import com.ixbeno.utils.SetVoicePath
import com.ixbeno.utils.UploadVoice
import com.ixbeno.utils.UserUpdated
import com.ixbeno.utils.VoicePlayer
import com.ixbeno.utils.ex.loading
import io.reactivex.Observable
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

class UploadRecordViewModel : AFViewModel<UploadRecordModel>() {
    override val initModel: UploadRecordModel = UploadRecordModel()
    /**
     * VoicePlayer is referenced as an object rather than constructed, so every view model shares
     * one player.
     */
    val voicePlayer = VoicePlayer

    /**
     * Holds the last status other than Playing. It is written only in scan and read whenever
     * playback stops, so Playing can fall back to the right settled state.
     */
    private var cachedStatus = UploadRecordStatus.UploadCompleted


    /**
     * Player actions become SetPlayerStatus mutations, so a playback change reaches scan without
     * any user event.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(mutation, VoicePlayer.action.map { SetPlayerStatus(it) })
    }

    override fun mutate(event: IEvent): Observable<IMutation> {
        if (event is SetMotionEventContext) {
            // The same button event means a different action in each status. Each branch filters
            // on the motion action it needs, so a non-matching press produces no mutations.
            return when (currentModel().status) {
                UploadRecordStatus.Init -> startRecord(event)
                UploadRecordStatus.Recording -> stopRecord(event)

                UploadRecordStatus.RecordCompleted -> {
                    // A path containing "http" marks a clip that is already on the server, so a
                    // press asks before replacing it instead of uploading again.
                    if (isHttpFile()) {
                        showReplaceDialog(event)
                    } else {
                        upload(event)
                    }
                }

                UploadRecordStatus.UploadCompleted -> {
                    showReplaceDialog(event)
                }

                // Stops playback, restores the status saved before playing, then carries out the
                // action that status would take, so a press during playback is not lost. concat
                // puts the restored status into the model before the follow-up runs.
                UploadRecordStatus.Playing -> {
                    voicePlayer.stop()
                    when {
                        cachedStatus == UploadRecordStatus.UploadCompleted -> Observable.concat(
                            just(SetStatus(UploadRecordStatus.UploadCompleted)),
                            showReplaceDialog(event)
                        )
                        cachedStatus == UploadRecordStatus.RecordCompleted -> Observable.concat(
                            just(SetStatus(UploadRecordStatus.RecordCompleted)),
                            if (isHttpFile()) showReplaceDialog(event) else upload(event)
                        )
                        else -> Observable.empty()
                    }
                }
                else -> Observable.empty()
            }
        }
        // With no voiceId the clip was never uploaded, so deleting only clears local state.
        // Otherwise the server copy is removed first, and local state is cleared only after the
        // request emits.
        return if (event == ClickDelete) {
            if (currentModel().status == UploadRecordStatus.Playing) voicePlayer.stop()
            if (currentModel().voiceId.isEmpty()) {
                post(UploadVoice(Voice()))
                Observable.just(
                    SetVoicePath(""),
                    SetStatus(UploadRecordStatus.Init)
                )
            } else {
                // Without a logged-in user no delete request is sent, and the event goes to the
                // base class instead.
                if (UserService.getUser() == null || currentModel().voiceId.isEmpty()) {
                    super.mutate(event)
                } else {
                    DeleteVoice(currentModel().voiceId)
                        .request()
                        .loading()
                        .catchError()
                        .flatMap {
                            post(UploadVoice(Voice()))
                            Observable.just(
                                SetVoiceId(""),
                                SetVoicePath(""),
                                SetStatus(UploadRecordStatus.Init)
                            )
                        }
                }
            }
        } else if (event == ClickPlay) {
            // Play toggles only when a finished clip exists, and the filter drops the event in
            // Init or Recording. Stopping reverts to cachedStatus, while starting plays the file
            // at voiceFile and switches to Playing.
            Observable.just(isHttpFile())
                .filter { currentModel().status == UploadRecordStatus.RecordCompleted || currentModel().status == UploadRecordStatus.UploadCompleted || currentModel().status == UploadRecordStatus.Playing }
                .map {
                    if (voicePlayer.isPlaying()) {
                        voicePlayer.stop()

                        SetStatus(cachedStatus)
                    } else {
                        voicePlayer.play(currentModel().voiceFile)
                        SetStatus(UploadRecordStatus.Playing)
                    }

                }

        } else if (event is IMutation) {
            // Events that are already mutations pass through unchanged.
            just(event)
        } else {
            super.mutate(event)
        }
    }


    /**
     * Ends recording on release (ACTION_UP). Clips under 3 seconds are discarded: for length 2 the
     * file is deleted, a toast is shown, and status and length return to Init and 0. A length of 3
     * or more keeps the file as RecordCompleted.
     */
    private fun stopRecord(event: SetMotionEventContext): Observable<IMutation> {
        return Observable.just(event.event)
            .filter { it == MotionEvent.ACTION_UP }
            .flatMap {
                RecordManager.stop()
                if (currentModel().length >= 3) {
                    just(SetStatus(UploadRecordStatus.RecordCompleted))
                } else {
                    File(currentModel().voiceFile).delete()
                    post(ShowFailedToast(getString(R.string.record_is_too_short)))
                    Observable.concat(
                        just(SetStatus(UploadRecordStatus.Init)),
                        just(SetLength(0))
                    )
                }
            }

    }

    private fun upload(event: SetMotionEventContext): Observable<IMutation> {
        // RecordManager.stop() runs before the ACTION_UP filter, so it is called for every motion
        // action routed here.
        RecordManager.stop()
        return Observable.just(event.event)
            .filter { it == MotionEvent.ACTION_UP }
            .flatMap {
                // The request carries the clip length in seconds as a string, taken from the
                // counter that startRecord advances.
                val requestModel = UploadVoiceRequest(currentModel().length.toString())
                val fileName = currentModel().voiceFile
                val list = listOf(File(fileName))

                // The request model is serialised to JSON, AES-encrypted and Base64-encoded. It is
                // then sent as the inline "data" part next to the audio file, which goes under
                // "voice[]".
                val info = gson.toJson(requestModel)
                val data =
                    Base64.encodeToString(aes.encrypt(info), Base64.DEFAULT)
                Timber.e("request " + info)
                Net.UPLOAD_URL
                    .httpUpload()
                    .add(InlineDataPart(data, "data"))
                    .apply { list.forEach { add(FileDataPart(it, "voice[]", it.name)) } }
                    .timeout(10000)
                    .addHeaders()
                    .rxString()
                    .toObservable()
                    .httpScheduler()
                    .flatMap {
                        // On success the body is AES-decrypted and parsed as Response. A code
                        // other than "200" throws ApiThrowable with the server's code and message;
                        // otherwise the data field is re-read as the request's response type,
                        // written to the request cache and emitted. A transport failure also
                        // becomes ApiThrowable, with code "404".
                        when (it) {
                            is Result.Success -> {
                                val data = aes.decrypt(it.value)
                                Timber.e("${requestModel.api_name} response  $data")

                                val response = com.ixbeno.gson.fromJson<Response>(
                                    data,
                                    Response::class.java
                                ).run {
                                    if (code != "200") {
                                        Timber.e(message)
                                        throw ApiThrowable(code, message)
                                    } else {
                                        com.ixbeno.gson.fromJson<Voice>(
                                            com.ixbeno.gson.toJsonTree(this.data),
                                            requestModel.response()
                                        ).apply {
                                            requestModel.cache.write(com.ixbeno.gson.toJson(this))
                                        }
                                    }
                                }
                                just(response)
                            }
                            is Result.Failure -> {
                                Timber.e(it.error)
                                throw ApiThrowable("404", requestModel.toString())
                            }
                        }

                    }
                    .loading()
                    .catchError()
                    .flatMap { voice: Voice ->
                        val currentFile = File(currentModel().voiceFile)
                        // The local recording is renamed into the temp directory under the last
                        // path segment of voice_url, so the stored path follows the server's name.
                        // This step requires a logged-in user, because getUser() is asserted
                        // non-null.
                        val httpFile = getVoiceByHttp(voice.voice_url)
                        currentFile.renameTo(httpFile)
                        post(UploadVoice(voice))
                        post(UserUpdated(UserService.getUser()!!))
                        Observable.just(
                            SetVoiceId(voice.voice_id),
                            SetVoicePath(httpFile.absolutePath),
                            SetStatus(UploadRecordStatus.UploadCompleted)
                        )
                    }

            }
    }

    /**
     * Acts on press (ACTION_DOWN) by showing a confirm dialog. Only the positive action clears
     * path and id and returns to Init, so the next press starts a new recording; any other choice
     * leaves the model untouched.
     */
    private fun showReplaceDialog(event: SetMotionEventContext): Observable<IMutation> {
        return Observable.just(event)
            .filter { it.event == MotionEvent.ACTION_DOWN }
            .flatMap {
                it.context.dialogPN(
                    R.string.replace_the_previous_recording,
                    R.string.upload_a_new_recording_would_replace_the_previous_one, R.string.continue_
                )
                    .filter { it == DialogAction.POSITIVE }
                    .flatMap {
                        Observable.just(
                            SetVoicePath(""),
                            SetVoiceId(""),
                            SetStatus(UploadRecordStatus.Init)
                        )
                    }
            }
    }

    override fun scan(model: UploadRecordModel, mutation: IMutation): UploadRecordModel {
        when (mutation) {
            is SetStatus -> {
                model.status = mutation.status
                // Playing is never cached, so cachedStatus always holds a settled state to revert
                // to.
                if (mutation.status != UploadRecordStatus.Playing) {
                    cachedStatus = mutation.status
                }
            }
            is SetLength -> model.length = mutation.length
            is SetVoiceId -> model.voiceId = mutation.id
            is SetVoicePath -> {
                model.voiceFile = mutation.path
                // A path containing "http" forces RecordCompleted in both the model and
                // cachedStatus.
                if (isHttpFile()) {
                    model.status = UploadRecordStatus.RecordCompleted
                    cachedStatus = UploadRecordStatus.RecordCompleted
                }
            }
            is SetPlayerStatus -> {
                // Player statuses 3 and 4 return the model to cachedStatus; other player statuses
                // leave it unchanged.
                if (mutation.status == 4 || mutation.status == 3) {
                    model.status = cachedStatus
                }
            }
        }



        return super.scan(model, mutation)
    }

    /**
     * This is a substring test on the current path. An empty path gives false, so a cleared clip
     * counts as local.
     */
    fun isHttpFile() = currentModel().voiceFile.contains("http")

    /**
     * Builds a new timestamped .mp3 path in the voice directory. SetVoicePath for it is emitted
     * even when the press is not ACTION_DOWN or the recorder fails to start.
     */
    private fun startRecord(event: SetMotionEventContext): Observable<IMutation> {
        val dir = FileManager.voiceDir.absolutePath
        val file = "$dir/${System.currentTimeMillis()}.mp3"
        if (currentModel().status == UploadRecordStatus.Playing)
            voicePlayer.stop()
        // Recording starts only on press, and only when RecordManager.start reports success. It
        // then emits Recording followed by length 0, because the later startWith goes first.
        val recording = Observable.just(event)
            .filter { it.event == MotionEvent.ACTION_DOWN }
            .filter { RecordManager.start(file) }
            .flatMap {
                // Tick n continues only while n equals the current length and the status is
                // Recording, so releasing or resetting the length ends the timer. Ticks 0 to 29
                // raise the length to 30; tick 30 stops the recorder and emits RecordCompleted,
                // which ends the stream at tick 31.
                Observable.interval(1, TimeUnit.SECONDS)
                    .takeWhile { it == currentModel().length.toLong() && currentModel().status == UploadRecordStatus.Recording }
                    .map {
                        if (currentModel().length >= 30) {
                            RecordManager.stop()
                            SetStatus(UploadRecordStatus.RecordCompleted)
                        } else {
                            SetLength(currentModel().length + 1)
                        }
                    }.startWith(SetLength(0))
                    .startWith(SetStatus(UploadRecordStatus.Recording))
            }
        // concat emits the path before any recording mutation, so voiceFile is already set when
        // stopRecord or upload reads it.
        return Observable.concat(
            just(SetVoicePath(file)),
            recording
        )


    }

    /**
     * Keeps the text after the last slash as a file name in the temp directory, so "a/b/clip.mp3"
     * gives tempDir/clip.mp3. Without a slash, lastIndexOf gives -1 and the whole string is used.
     */
    fun getVoiceByHttp(url: String): File {
        val index = url.lastIndexOf("/")
        val name = url.substring(index + 1)

        return File("${FileManager.tempDir}/$name")
    }


}
