/*
 * Submits the whole self_questions list in one add_self_questions request, with Success as the
 * reply class; no check here rejects an empty list.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.SelfQuestion
import com.ixbeno.content.response.Success

data class AddSelfQuestion(val self_questions:List<SelfQuestion>):RequestModel<Success>() {
    override val api_name: String
        get() = "add_self_questions"

    override fun response(): Class<Success> {
        return Success::class.java
    }
}
