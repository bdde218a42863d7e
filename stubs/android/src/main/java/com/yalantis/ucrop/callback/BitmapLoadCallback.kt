// Stand-in for uCrop's BitmapLoadCallback (com.yalantis.ucrop.callback), which no registry serves
// in the form the app calls: the outcome of BitmapLoadUtils.decodeBitmapInBackground.
package com.yalantis.ucrop.callback

import android.graphics.Bitmap
import com.yalantis.ucrop.model.ExifInfo

interface BitmapLoadCallback {
    fun onBitmapLoaded(bitmap: Bitmap, exifInfo: ExifInfo, imageInputPath: String, imageOutputPath: String?)
    fun onFailure(bitmapWorkerException: Exception)
}
