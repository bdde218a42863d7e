/*
 * Builds a request for the "delete_sudytalks_answer" name that identifies the answer only by
 * answer_id and expects a Success response.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteAnswer(
    val answer_id: String
): RequestModel<Success>() {
    override val api_name: String = "delete_sudytalks_answer"

    override fun response(): Class<Success>{
        return Success::class.java
    }
}
