/*
 * Shares link content through the platform's ShareDialog and runs the success lambda once the
 * share completes. init must run before share or onActivityResult, because both read the lateinit
 * CallbackManager. The host forwards activity results to that manager, which then calls onSuccess,
 * onCancel or onError on this adapter.
 */
package com.ixbeno.utils.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.torririx.base.share.ShareTarget

/**
 * Facebook 分享接口
 *
 */
class FacebookShareAdapter : ShareTarget, FacebookCallback<Sharer.Result> {

    private lateinit var callback: CallbackManager
    override var success: () -> Unit = {}

    override fun init() {
        callback = CallbackManager.Factory.create()
    }

    override fun share(activity: Activity, title: String, content: String, url: String) {
        ShareDialog(activity).apply {
            // Ties the dialog's later outcome to the callbacks below.
            registerCallback(callback, this@FacebookShareAdapter)
        }.show(
                ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse("https://www.storyshare.example"))
                        .build()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callback.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSuccess(result: Sharer.Result) {
        // The lambda is read when the result arrives, so a value set after share() still applies.
        success.invoke()
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException?) {
    }
}
