/*
 * Wraps a MaterialDialog built from the upload layout with all three sources shown: camera, photo
 * and video. The description is chosen once at construction from UserService.isDaddy(), so a later
 * change to the user does not update it. Each setter makes its option dismiss the dialog before
 * running the callback, and an option without a setter does nothing when tapped.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.ixbeno.R
import com.ixbeno.UserService

class UploadVideoDialog(context: Context) {

    private val mDialog = MaterialDialog(context).customView(R.layout.dl_upload_video, horizontalPadding = true)
    private val mCamera: View
    private val mPhoto: View
    private val mVideo: View

    init {
        val view = mDialog.view
        mCamera = view.findViewById(R.id.dl_upload_video_camera)
        mPhoto = view.findViewById(R.id.dl_upload_video_photo)
        mVideo = view.findViewById(R.id.dl_upload_video_video)

        val description = view.findViewById<TextView>(R.id.dl_upload_video_description)
        // One branch shows a premium-only notice, the other a premium-or-50-coins notice. Both add
        // the image notice after a blank line.
        if (UserService.isDaddy()) {

            description.text = context.getString(R.string.only_premium_look) + "\n\n" + context.getString(R.string.image_not_allow)
        } else {

            description.text = context.getString(R.string.only_premium_look_or_50_coins) + "\n\n" + context.getString(R.string.image_not_allow)
        }
    }

    fun show() {
        mDialog.show()
    }

    fun setCameraClickListener(listener: () -> Unit) {
        mCamera.setOnClickListener {
            mDialog.dismiss()
            listener()
        }
    }

    fun setPhotoClickListener(listener: () -> Unit) {
        mPhoto.setOnClickListener {
            mDialog.dismiss()
            listener()
        }
    }

    fun setVideoClickListener(listener: () -> Unit) {
        // Same pattern as the other setters: the dialog closes before the callback runs.
        mVideo.setOnClickListener {
            mDialog.dismiss()
            listener()
        }
    }

}
