package com.torririx.base.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Two passes: the first only fills outWidth and outHeight, the second decodes pixels with the
 * computed sample size.
 */
fun getThumbImage(srcPath: String): Bitmap {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    // Read only the image bounds so the sample size can be computed
    BitmapFactory.decodeFile(srcPath, options)
    options.inJustDecodeBounds = false
    options.inSampleSize = calculateInSampleSize(options, 320, 320)
    return BitmapFactory.decodeFile(srcPath, options)
}


/**
 * Returns 1 when both sides fit. For 1000x800 at 320: 2 gives 500x400, 3 gives 333x266, and 2 is
 * returned.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2

        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize++
        }
    }
    return inSampleSize
}
