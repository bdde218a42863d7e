/*
 * Request that sends a voice id as "delete_voice", with Success given as its response class.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteVoice(val voice_id: String): RequestModel<Success>() {
    override val api_name: String ="delete_voice"
    override fun response(): Class<Success> = Success::class.java
}
