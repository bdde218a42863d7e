package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

/**
 * Counts an action on a recommended user (type "2" follow, "3" open ...).
 */
data class UploadRecommendStatistics(val to_user_id: String, val type: String) : RequestModel<Success>() {
    override val api_name = "upload_recommend_statistics"
    override fun response() = Success::class.java
}
