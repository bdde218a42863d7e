/*
 * Holds one task record with every field, counts and flags included, kept as a string and typed as
 * BaseContent.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Task(val task_id: String,val task_subject: String,val task_summary: String,val task_type: String,
                val is_completed: String,val can_get_coins_num: String,val login_consecutive_days: String,val need_enter_detail: String): BaseContent()
