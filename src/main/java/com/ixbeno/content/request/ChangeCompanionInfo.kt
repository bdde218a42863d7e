/*
 * Request to edit companion details (contact, services, time window, languages, occupation, voice
 * id), answered with CompanionStatus.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CompanionStatus
import com.ixbeno.utils.ex.getTimeZone

/**
 * When the caller omits time_zone, getTimeZone() runs again for each new instance.
 */
data class ChangeCompanionInfo(
    val submission_id: String,
    val contact_type: String,
    val contact_info: String,
    val services: List<String>,
    val start_time: String,
    val end_time: String,
    val languages: String,
    val occupation: String,
    val voice_id: String,
    // 时区
    val time_zone: String = getTimeZone()
) : RequestModel<CompanionStatus>() {
    override val api_name = "edit_companion_info"

    override fun response(): Class<CompanionStatus> {
        return CompanionStatus::class.java
    }
}
