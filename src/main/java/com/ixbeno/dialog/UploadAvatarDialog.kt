/*
 * Wraps a MaterialDialog built from the upload layout and hides its video option, leaving only
 * camera and photo. All views are looked up in init, so the setters can be called any time after
 * construction. Each setter makes its option dismiss the dialog and then run the callback. An
 * option with no setter called does nothing when tapped.
 */
package com.ixbeno.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.ixbeno.R

class UploadAvatarDialog(context: Context) {
    private val mDialog = MaterialDialog(context).customView(R.layout.dl_upload_video, horizontalPadding = true)
    private val mCamera: View
    private val mPhoto: View
    private val mVideo: View

    init {
        val view = mDialog.view
        mCamera = view.findViewById(R.id.dl_upload_video_camera)
        mPhoto = view.findViewById(R.id.dl_upload_video_photo)
        mVideo = view.findViewById(R.id.dl_upload_video_video)
        // Hiding the video option leaves only the two image sources in this dialog.
        mVideo.isGone = true
        val description = view.findViewById<TextView>(R.id.dl_upload_video_description)
        description.setText(R.string.image_not_allow)
    }

    fun show() {
        mDialog.show()
    }

    fun setCameraClickListener(listener: () -> Unit) {
        mCamera.setOnClickListener {
            // The dialog is dismissed first, so it is already closed when the callback starts the
            // camera.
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
}
