/*
 * Builds a "complete_info" request whose response type is Success, with each profile answer held
 * as a String field.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

/**
 * The first four fields are fixed at construction; the other seven are var, so callers can
 * reassign them afterwards.
 */
data class CompleteInfo(
    val looking_for: String,
    val body_type: String,
    val hair_color: String,
    val eye_color: String,
    var live_status: String,
    var children_count: String,
    var smoking: String,
    var drinking: String,
    var height: String,
    var ethnicity: String,
    var ideal_date: String,
): RequestModel<Success>() {
    override val api_name: String = "complete_info"
    override fun response():  Class<Success>{
        return Success::class.java
    }
}
