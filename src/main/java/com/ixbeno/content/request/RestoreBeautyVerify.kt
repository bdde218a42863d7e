package com.ixbeno.content.request

import androidx.annotation.Keep
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

@Keep
class RestoreBeautyVerify : RequestModel<Success>() {
    override val api_name: String = "restore_beauty_verify"
    override fun response() = Success::class.java
}
