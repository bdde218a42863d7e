/*
 * Describes an upload_voice request carrying the voice length as a string and answered with Voice.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Voice

data class UploadVoiceRequest(
        val voice_length:String
):RequestModel<Voice>(){
    override val api_name = "upload_voice"
    override fun response() = Voice::class.java
}
