/*
 * Starts share flows from an Activity. Facebook goes through one shared adapter, while Instagram
 * and Twitter use ACTION_SEND intents that carry the bitmap as a FileProvider content URI.
 * Facebook results reach the adapter only when the host passes its own onActivityResult to this
 * object.
 */
package com.ixbeno.utils.share

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.torririx.base.util.ex.string
import com.ixbeno.R
import com.ixbeno.utils.ex.file

object ShareHelper {

    /**
     * Created and initialised once, so every Facebook share uses one CallbackManager and one
     * success slot, which each call overwrites.
     */
    private val facebook = FacebookShareAdapter().apply { init() }

    fun shareToFacebook(activity: Activity, url: String, success: () -> Unit) {
        facebook.share(activity, "", "", url)
        // Set after the dialog opens; this still works because the adapter reads it only when the
        // result comes back.
        facebook.success = success
    }

    /**
     * @param bitmap 分享图片
     */
    fun shareToIns(activity: Activity, bitmap: Bitmap, success: () -> Unit) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            val file = bitmap.file
            // A file outside the provider's configured paths makes this throw, which lands in the
            // catch below.
            val contentUri = FileProvider.getUriForFile(activity, R.string.file_provider_authority.string, file)
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.setPackage("com.instagram.android")
            activity.startActivityForResult(shareIntent, 2)
            // Runs as soon as the activity starts, not when Instagram reports a result.
            success.invoke()
        } catch (e: Exception) {
            // Any failure here, such as no app handling the package-bound intent, shows the
            // install hint instead.
            e.printStackTrace()
            val text = activity.getString(R.string.share_by_install_instagram)
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * @param bitmap 分享图片
     */
    fun shareToTwitter(activity: Activity, bitmap: Bitmap, text: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            val file = bitmap.file
            val uri = FileProvider.getUriForFile(activity, R.string.file_provider_authority.string, file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TEXT, "$text https://www.storyshare.example/?rel=share_from_android_app")
            val pm = activity.packageManager
            val ls = pm.queryIntentActivities(intent, 0)
            // Only the Twitter composer is targeted; if it is not found, the method returns
            // without starting anything, since the web page below opens only on an exception.
            for (info in ls) {
                if (info.activityInfo.name == "com.twitter.composer.ComposerActivity") {
                    intent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                    activity.startActivityForResult(intent, 1)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val uri = Uri.parse("https://twitter.com/intent/tweet")
            val t = Intent(Intent.ACTION_VIEW, uri)
            t.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivityForResult(t, 1)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebook.onActivityResult(requestCode, resultCode, data)
    }
}
