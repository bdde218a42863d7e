/*
 * Runs the companion-profile submission screen as a reactive view model: events become server
 * requests, their results come back as mutations, and scan folds those mutations (and those merged
 * in by transformMutation) into the screen's model. Init loads the saved profile into the model
 * and keeps a snapshot of it in cacheModel. SaveInfo compares the current model with that snapshot
 * to choose one of three paths: only toggle order acceptance, toggle it and then resubmit, or only
 * resubmit through edit. edit either sends the profile with the existing remote voice id, or first
 * uploads a local voice file and then sends the profile with the returned id. Each successful
 * submit refreshes the user status, the model id and the snapshot.
 */
package com.ixbeno.ui.companion

import android.os.Handler
import android.util.Base64

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.AFViewModel
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowSuccessToast
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.Response
import com.ixbeno.content.BaseContent
import com.ixbeno.content.request.ChangeAcceptOrder
import com.ixbeno.content.request.ChangeCompanionInfo
import com.ixbeno.content.request.GetCompanionInfo
import com.ixbeno.content.request.UploadCompanionVoiceRequest
import com.ixbeno.content.response.Voice
import com.ixbeno.gson as configGson
import com.ixbeno.network.Net
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.gson
import com.ixbeno.utils.AddContactInfo
import com.ixbeno.utils.ChangeCompanionSubmission
import com.ixbeno.utils.ChangeCompanionSubmissionSuccess
import com.ixbeno.utils.Init
import com.ixbeno.utils.SaveInfo
import com.ixbeno.utils.SetAvailableTime
import com.ixbeno.utils.SetService
import com.ixbeno.utils.SetSkills
import com.ixbeno.utils.SetVoice
import com.ixbeno.utils.ex.getTimeZone
import com.ixbeno.utils.ex.loading

import io.reactivex.Observable

import java.io.File

import timber.log.Timber

class CompanionSubmitViewModel : AFViewModel<CompanionSubmitModel>() {
    /**
     * Snapshot of the last profile loaded or saved, used by SaveInfo to detect edits; it stays
     * null until Init emits, and until then SaveInfo only toggles order acceptance.
     */
    var cacheModel: CompanionSubmitModel? = null

    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is Init -> GetCompanionInfo().request().let {
                // Users whose companion_status is "0" load without the loading wrapper; every
                // other status gets loading(200).
                if (UserService.user?.companion_status != "0") {
                    it.loading(200)
                } else {
                    it
                }
            }.doOnNext {
                // Unparseable numbers become -1, so "" for voice_length gives -1 and "45" gives
                // 45. An empty or null time_zone falls back to the device zone here, while scan
                // stores "" for null.
                cacheModel = CompanionSubmitModel(
                    it.submission_id,
                    it.voice.voice_id,
                    it.voice.voice_url,
                    it.voice.voice_length.toIntOrNull() ?: -1,
                    it.contact_type,
                    it.contact_info,
                    it.start_time.toIntOrNull() ?: -1,
                    it.end_time.toIntOrNull() ?: -1,
                    it.services,
                    it.language,
                    it.occupation,
                    it.time_zone.takeUnless { zone -> zone.isNullOrEmpty() } ?: getTimeZone()
                )
            }.map {
                // scan copies the loaded info into the live model field by field.
                ChangeCompanionSubmission(it)
            }

            is SaveInfo -> {
                // The if takes the edit route when there is a snapshot and any of these is true: a
                // field differs from it, the voice is a local path, or the pause flag is unset.
                // Example: there is a snapshot, the model is unchanged, the voice starts with
                // "http" and the pause flag is set. All three inner tests are false, so only
                // ChangeAcceptOrder is sent.
                val model = currentModel()
                // Only the pause state changed: toggle order acceptance without resubmitting the info
                if (cacheModel != null
                    && (cacheModel != model
                            || !model.voicePath.startsWith("http")
                            || !model.changePauseService)
                ) {
                    // A pending pause change is sent first; edit runs only after that request
                    // emits.
                    if (model.changePauseService) {
                        // The value sent is inverted: pausing sends "0" and resuming sends "1",
                        // while the stored suspend flag is "1" when paused.
                        ChangeAcceptOrder(
                            if (model.pauseService)
                                "0"
                            else
                                "1"
                        ).request().loading()
                            .doOnNext {
                                // The local user is updated only after the server accepts the
                                // toggle, so a failed request leaves the suspend flag as it was.
                                UserService.changeUser {
                                    set_suspend(if (model.pauseService) "1" else "0")
                                }
                            }
                            .flatMap {
                                edit()
                            }
                    } else {
                        edit()
                    }
                } else {
                    // Reached when there is no snapshot yet, or when only the pause state changed
                    // on a profile whose voice is remote.
                    ChangeAcceptOrder(
                        if (model.pauseService)
                            "0"
                        else
                            "1"
                    ).request().loading()
                        .doOnNext {
                            UserService.changeUser {
                                set_suspend(if (model.pauseService) "1" else "0")
                            }
                        }
                        .map {
                            // Toasts are based on the user's stored status, because this path
                            // receives no new status from the server.
                            if (UserService.user?.companion_status == "3" || UserService.user?.companion_status == "5") {
                                post(ShowFailedToast(getString(R.string.edit_companion_info_cerify_failed)))
                            }
                            if (UserService.user?.companion_status == "2") {
                                post(
                                    ShowSuccessToast(
                                        getString(
                                            R.string.edit_companion_info_cerify_passed
                                        )
                                    )
                                )
                            }
                            // First flag (status "6" or "1") becomes showDialog and second (status
                            // "2") becomes finish in scan.
                            ChangeCompanionSubmissionSuccess(
                                UserService.user?.companion_status == "6" || UserService.user?.companion_status == "1",
                                UserService.user?.companion_status == "2"
                            )
                        }
                }
            }

            else -> {
                // Events not handled here go to the base view model.
                super.mutate(event)
            }
        }
    }

    /**
     * Builds the profile submission from currentModel() at subscription time and emits one
     * ChangeCompanionSubmissionSuccess when it completes.
     */
    private fun edit(): Observable<IMutation> {
        // A voice path starting with "http" is treated as already uploaded, so its stored voiceId
        // is sent directly.
        return if (currentModel().voicePath.startsWith("http")) {
            ChangeCompanionInfo(
                currentModel().id,
                currentModel().contactType,
                currentModel().contactContent,
                currentModel().services,
                currentModel().startTime.toString(),
                currentModel().endTime.toString(),
                currentModel().languages,
                currentModel().occupation,
                currentModel().voiceId
            ).request()
                .flatMap {
                    // The server's status becomes the user's status before the toasts and flags
                    // below are read from it.
                    UserService.changeUser {
                        companion_status = it.companion_status
                    }
                    if (it.companion_status == "3" || it.companion_status == "5") {
                        post(ShowFailedToast(getString(R.string.edit_companion_info_cerify_failed)))
                    }
                    // Re-snapshot what was just saved, with the server's new submission id, so the
                    // next SaveInfo compares against it and does not resubmit unchanged info. The
                    // model takes the new id too, as the next edit is sent with it.
                    currentModel().id = it.submission_id
                    cacheModel = currentModel().copy(it.submission_id)

                    // Status "2" both schedules the success toast and sets finish in the emitted
                    // mutation.
                    val needShowSuccessToast = it.companion_status == "2"
                    if (needShowSuccessToast) {
                        // The success toast is posted 500 ms later rather than at once.
                        Handler().postDelayed({
                            post(
                                ShowSuccessToast(
                                    getString(
                                        R.string.edit_companion_info_cerify_passed
                                    )
                                )
                            )
                        }, 500)
                    }

                    just(
                        ChangeCompanionSubmissionSuccess(
                            it.companion_status == "6" || it.companion_status == "1",
                            needShowSuccessToast
                        )
                    )
                }
        } else {
            // Upload the local voice file first, then submit the info with the returned voice id
            val requestModel = UploadCompanionVoiceRequest(currentModel().voiceLength.toString())
            // Wrapped in a list so each entry is added as a "voice[]" multipart part.
            val file = listOf(File(currentModel().voicePath))

            // The JSON request is AES-encrypted and then Base64-encoded; Base64.DEFAULT inserts
            // line breaks into the output.
            val encryptData =
                Base64.encodeToString(aes.encrypt(gson.toJson(requestModel)), Base64.DEFAULT)
            Timber.e("request ${gson.toJson(requestModel)}")
            // Multipart upload: the encrypted "data" part plus the voice file, with a 10000 ms
            // timeout and the shared headers.
            Net.UPLOAD_URL.httpUpload()
                .add(InlineDataPart(encryptData, name = "data"))
                .apply {
                    file.forEach {
                        add(FileDataPart(it, name = "voice[]", filename = it.name))
                    }
                }
                .timeout(10000)
                .addHeaders()
                .rxString()
                .toObservable()
                .httpScheduler()
                .flatMap {
                    // rxString yields a Result, so transport errors arrive as Failure values
                    // rather than as stream errors.
                    when (it) {
                        is Result.Success -> {
                            // The body is decrypted with the shared aes the request was encrypted with.
                            val data =
                                aes.decrypt(it.value)
                            Timber.e("${requestModel.api_name} response  $data")
                            val response =
                                configGson.fromJson(data, Response::class.java)
                            // Any code other than "200" in the decrypted envelope aborts the chain
                            // with the server's code and message.
                            if (response.code != "200") {
                                Timber.e(response.message)
                                throw ApiThrowable(response.code, response.message)
                            }
                            // The envelope's data is re-serialized to a tree and parsed into the
                            // type that requestModel.response() names.
                            val content = configGson.fromJson<BaseContent>(
                                configGson.toJsonTree(response.data),
                                requestModel.response()
                            )
                            // The parsed content is written to the request's cache before it is
                            // emitted.
                            requestModel.cache.write(configGson.toJson(content))
                            just(content)
                        }
                        is Result.Failure -> {
                            Timber.e(it.error)
                            // Every transport failure is reported with code "404", whatever the
                            // real cause.
                            throw ApiThrowable("404", requestModel.toString())
                        }
                    }
                }
                .loading()
                .catchError()
                .flatMap {
                    // The uploaded content is cast to Voice, and its voice_id replaces the model's
                    // voiceId in the submission.
                    ChangeCompanionInfo(
                        currentModel().id,
                        currentModel().contactType,
                        currentModel().contactContent,
                        currentModel().services,
                        currentModel().startTime.toString(),
                        currentModel().endTime.toString(),
                        currentModel().languages,
                        currentModel().occupation,
                        (it as Voice).voice_id
                    ).request().flatMap {
                        UserService.changeUser {
                            companion_status = it.companion_status
                        }
                        // As in the remote-voice path, the new submission id updates both the
                        // model and the snapshot. The snapshot keeps the local voice path.
                        currentModel().id = it.submission_id
                        cacheModel = currentModel().copy(it.submission_id)
                        // After an upload, showDialog is always true and finish is always false,
                        // whatever the returned status.
                        just(ChangeCompanionSubmissionSuccess(true, false))
                    }
                }
        }
    }

    /**
     * Merges streams for these six mutation classes with the event-driven mutations, so all of
     * them reach scan.
     */
    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.mergeArray(
            toObservable(AddContactInfo::class.java),
            toObservable(SetAvailableTime::class.java),
            toObservable(SetSkills::class.java),
            toObservable(SetService::class.java),
            toObservable(SetVoice::class.java),
            toObservable(ChangeStopService::class.java),
            mutation
        )
    }

    /**
     * Mutates the passed model in place before handing it to the base scan.
     */
    override fun scan(model: CompanionSubmitModel, mutation: IMutation): CompanionSubmitModel {

        when (mutation) {
            is ChangeCompanionSubmission -> {
                model.id = mutation.info.submission_id
                model.voiceId = mutation.info.voice_id
                model.voicePath = mutation.info.voice.voice_url
                model.voiceLength = mutation.info.voice.voice_length.toIntOrNull() ?: -1
                model.contactType = mutation.info.contact_type
                model.contactContent = mutation.info.contact_info
                model.startTime = mutation.info.start_time.toIntOrNull() ?: -1
                model.endTime = mutation.info.end_time.toIntOrNull() ?: -1
                model.languages = mutation.info.language
                model.occupation = mutation.info.occupation
                model.services = mutation.info.services
                model.timezone = mutation.info.time_zone ?: ""
            }

            is AddContactInfo -> {
                // Only the first entry is used; an empty list makes first() throw.
                model.contactType = mutation.infos.first().contact_info_type
                model.contactContent = mutation.infos.first().contact_info_content
            }

            is SetAvailableTime -> {
                model.startTime = mutation.startTime
                model.endTime = mutation.endTime
                // Choosing a time range also resets the zone to the device's current zone.
                model.timezone = getTimeZone()
            }

            is SetSkills -> {
                // Only one trailing comma is dropped: "en,fr," becomes "en,fr", but "en,," becomes
                // "en,".
                model.languages = mutation.languages.removeSuffix(",")
                model.occupation = mutation.occupation
            }

            is SetService -> {
                model.services = mutation.services
            }

            is SetVoice -> {
                model.voicePath = mutation.voice
                model.voiceLength = mutation.voiceLength
            }

            is ChangeCompanionSubmissionSuccess -> {
                model.showDialog = mutation.showDialog
                model.finish = mutation.finish
                // Clearing the flag stops the next SaveInfo from sending the order toggle again.
                model.changePauseService = false
            }

            is ChangeStopService -> {
                // Set here and read by SaveInfo to decide whether ChangeAcceptOrder must be sent.
                model.changePauseService = true
                model.pauseService = mutation.stop
            }
        }

        return super.scan(model, mutation)
    }

    /**
     * Starting model before Init's data arrives.
     */
    override val initModel: CompanionSubmitModel = CompanionSubmitModel()
}
