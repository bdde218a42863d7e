/*
 * Pairs a question_id, which SelfQuestion.question() parses as an array index, with its answer.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class SelfQuestion constructor(
    val question_id: String,
    val answer: String
) : BaseContent()
