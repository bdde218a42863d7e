/*
 * Contract for a share channel: init, share a titled link, report success, and receive activity
 * results.
 */
package com.torririx.base.share

import android.app.Activity
import android.content.Intent

interface ShareTarget {
    fun init()

    fun share(activity: Activity, title: String, content: String, url: String)

    val success: () -> Unit

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
