/*
 * Request that sends a list of self question ids as "delete_self_questions", typed to a Success
 * response.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success

data class DeleteSelfQuestion(val self_questions: List<String>): RequestModel<Success>() {
    override val api_name: String ="delete_self_questions"
    override fun response(): Class<Success> = Success::class.java
}
