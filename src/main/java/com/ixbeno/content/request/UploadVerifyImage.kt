package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

/**
 * Verification photos ("img[]" parts): verify_type "daddy_income" or "baby_beautiful"; a verified user sending new
 * beauty photos sets api_name to "change_beauty_verify".
 */
data class UploadVerifyImage(val verify_type: String) : RequestModel<Success>() {
    override var api_name = "upload_verify_image"
    override fun response() = Success::class.java
}
