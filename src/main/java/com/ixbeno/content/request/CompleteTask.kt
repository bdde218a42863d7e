/*
 * Builds a "complete_the_task" request for one task_id, paired with the Succeed response type
 * rather than Success.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Succeed

data class CompleteTask(
    val task_id: String,
): RequestModel<Succeed>() {
    override val api_name: String = "complete_the_task"
    override fun response(): Class<Succeed>{
        return Succeed::class.java
    }
}
