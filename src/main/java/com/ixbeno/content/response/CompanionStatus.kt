/*
 * Pairs a submission id with its companion status, both kept as strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class CompanionStatus(
    val submission_id:String,
    val companion_status: String
) : BaseContent()
