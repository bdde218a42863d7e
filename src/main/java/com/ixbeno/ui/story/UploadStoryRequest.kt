package com.ixbeno.ui.story

import android.util.Base64
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.InlineDataPart
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.fuel.rx.rxString
import com.github.kittinunf.result.Result
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.StoryId
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.Net
import com.ixbeno.network.addHeaders
import com.ixbeno.network.aes
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.gson
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable
import java.io.File

/**
 * The story's words and measures; the video and its first frame travel as file parts.
 */
data class UploadStory(
    val story_words: String,
    val story_duration: String,
    val story_width: String,
    val story_height: String
) : RequestModel<StoryId>() {
    override val api_name = "upload_story"
    override fun response(): Class<StoryId> = StoryId::class.java
}

/**
 * Sends the story as one multipart request: the encrypted model as "data", then the parts video
 * and frame_image. The answer comes back under the same key as the request.
 */
class UploadStoryRequest(model: UploadStory, private val video: File, private val frame: File) : BaseRequest<StoryId>(model) {
    override val error: Int = RequestErrorCatch.catchShowError

    override fun request(): Observable<StoryId> {
        val data = Base64.encodeToString(aes.encrypt(gson.toJson(model)), Base64.DEFAULT)
        return Net.UPLOAD_URL.httpUpload()
                .add(InlineDataPart(data, "data"))
                .add(FileDataPart(video, name = "video", filename = video.name, contentType = "video/mp4"))
                .add(FileDataPart(frame, name = "frame_image", filename = frame.name, contentType = "image/png"))
                .timeout(60000)
                .timeoutRead(60000)
                .addHeaders()
                .rxString()
                .toObservable()
                .httpScheduler()
                .flatMap {
                    when (it) {
                        is Result.Failure -> throw ApiThrowable("404", model.toString())
                        is Result.Success -> deserialize(aes.decrypt(it.value)).just()
                    }
                }
    }
}
