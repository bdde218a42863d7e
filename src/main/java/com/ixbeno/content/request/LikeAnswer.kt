/*
 * Request for like_sudytalks_answer on a single answer, answered with Success.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

/**
 * is_like defaults to answer_like when only answer_id is given.
 */
data class LikeAnswer(
    val answer_id: String,
    val is_like: String = "answer_like"
) : RequestModel<Success>() {
    override fun response() = Success::class.java

    override val api_name = "like_sudytalks_answer"
}
