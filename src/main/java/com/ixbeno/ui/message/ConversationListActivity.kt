/*
 * A blank screen that calls MainActivity.start with the value 2 when a task based on MainActivity
 * is already running, which it checks through the running task list.
 */
package com.ixbeno.ui.message

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixbeno.R
import com.ixbeno.ui.MainActivity
import com.ixbeno.ui.base.EmptyActivity

class ConversationListActivity : EmptyActivity() {

    override val layoutId: Int
        get() = R.layout.item_empty

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (isExist(MainActivity::class.java)) {
            MainActivity.start(this, 2)
        }
    }

    // Whether an activity of the given class is the base of one of the running tasks
    private fun isExist(cls: Class<*>): Boolean {
        return try {
            val intent = Intent(this, cls)
            // A class that resolves to no activity is reported as not running.
            val componentName = intent.resolveActivity(packageManager) ?: return false
            val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first ten running tasks are checked.
            val taskList = activityManager.getRunningTasks(10)
            taskList.any {
                it.baseActivity == componentName
            }
        } catch (e: Exception) {
            // Any exception counts as running, so the forward still happens.
            true
        }
    }

}
