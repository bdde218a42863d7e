/*
 * Loads the task list through BaseListRequest with a placeholder task of id "-1" added at the end,
 * and completes a task type for coins. complete reads the cached tasks, sends CompleteTask for an
 * unfinished one, credits its coins and then starts a new list fetch.
 */
package com.ixbeno.network.request

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.ixbeno.UserService
import com.ixbeno.content.request.CompleteTask
import com.ixbeno.content.request.GetTaskList
import com.ixbeno.content.response.Task
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

class TaskListRequest : BaseListRequest<Task>(GetTaskList()) {

    // A trailing placeholder task with id "-1" is appended to non-empty lists
    override fun requestList(refresh: Boolean?): Observable<List<Task>> {
        // Unlike readListFromCache, this appends the placeholder to every emitted list, empty ones
        // included.
        return super.requestList(refresh)
                .map { it + Task("-1", "", "", "", "", "", "", "") }
    }

    override fun readListFromCache(): List<Task> {
        val r = super.readListFromCache()
        return if (r.isNotEmpty()) {
            r + Task("-1", "", "", "", "", "", "", "")
        } else {
            r
        }
    }

    companion object {
        /**
         * Acts only on the first cached task of that type whose is_completed is "0"; nothing
         * happens when none matches. Each result adds can_get_coins_num to UserService.coins (0 if
         * not a number), then starts a fresh list fetch.
         */
        fun complete(type: String) {
            TaskListRequest().readListFromCache().find { it.task_type == type }
                    ?.takeIf {
                        it.is_completed == "0"
                    }?.also { task ->
                        CompleteTask(task.task_id)
                                .request()
                                .catchError(false)
                                .doOnNext {
                                    UserService.coins += task.can_get_coins_num.toIntOrNull() ?: 0
                                }.doOnNext {
                                    TaskListRequest().requestList().catchError(false).subscribe().addTo(UserService.disposables)
                                }
                                .subscribe()
                                .addTo(UserService.disposables)
                    }
        }
    }

}
