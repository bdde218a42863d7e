package com.torririx.picker

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import kotlin.math.min

object PhotoMetadataUtils {

    /**
     * The image's size in px, scaled down to fit the screen when larger; the screen's size when
     * the image cannot be read.
     */
    fun getBitmapSize(uri: Uri, context: Context): Point {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        val metrics = context.resources.displayMetrics
        if (options.outWidth <= 0 || options.outHeight <= 0) return Point(metrics.widthPixels, metrics.heightPixels)
        val scale = min(1f, min(metrics.widthPixels.toFloat() / options.outWidth, metrics.heightPixels.toFloat() / options.outHeight))
        return Point((options.outWidth * scale).toInt(), (options.outHeight * scale).toInt())
    }
}
