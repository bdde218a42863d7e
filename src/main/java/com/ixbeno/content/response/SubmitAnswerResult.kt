/*
 * Carries two required string flags, succeed and already_answer, as BaseContent, without defaults.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class SubmitAnswerResult(
    val succeed: String,
    val already_answer: String,
) : BaseContent()
