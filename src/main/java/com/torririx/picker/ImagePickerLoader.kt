/*
 * Queries MediaStore external images for non-empty JPEG and PNG entries, newest first, returning
 * each entry's id, file path, bucket id, bucket name and date added.
 */
package com.torririx.picker

import android.content.Context
import android.provider.MediaStore
import androidx.loader.content.CursorLoader

internal class ImagePickerLoader(context: Context) : CursorLoader(context) {

    init {
        projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED)
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        sortOrder = "date_added DESC"
        // The two placeholders take selectionArgs in order.
        selection = "(mime_type=? OR mime_type=?) AND _size >0"
        selectionArgs = arrayOf("image/jpeg", "image/png")
    }

}
