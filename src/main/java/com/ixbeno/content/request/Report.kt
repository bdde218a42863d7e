package com.ixbeno.content.request

import androidx.annotation.Keep
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

@Keep
data class Report(
    val to_user_id: String,
    val moment_id: String,
    val report_type: String,
    val selected_reason: String,
    val custom_reason: String,
    val answer_id: String = "" ,                     //答案id
    val story_id: String = ""                       //故事id
) : RequestModel<Success>() {
    override val api_name: String = "report"
    override fun response(): Class<Success> = Success::class.java
}
