/*
 * Immutable BaseContent value for one companion submission; time_zone is the only nullable field,
 * and every other field must be supplied.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class CompanionInfo(
    val submission_id: String,
    val voice: Voice,
    val voice_id: String,
    val contact_type: String,
    val contact_info: String,
    val services: List<String>,
    val start_time: String,
    val end_time: String,
    val time_zone: String?,
    val language: String,
    val occupation: String): BaseContent()
