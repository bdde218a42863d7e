package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Voice

/**
 * The companion's voice introduction, sent as the "voice[]" part; voice_length as text.
 */
data class UploadCompanionVoiceRequest(val voice_length: String) : RequestModel<Voice>() {
    override val api_name = "upload_companion_voice"
    override fun response() = Voice::class.java
}
