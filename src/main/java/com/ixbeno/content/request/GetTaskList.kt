package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Task
import com.ixbeno.utils.ex.languages

/**
 * Requests the task list for the current languages value and the user's type, which is empty with
 * no user.
 */
data class GetTaskList(
    val language: String = languages,
    val type: String = UserService.user?.type ?: ""
) : ListRequestModel<Task>() {
    override val api_name: String = "task_list"
    /**
     * No mark is taken from any Task.
     */
    override fun lastMark(data: Task): Nothing? = null
    override fun responseItem(): Class<Task> = Task::class.java
}
