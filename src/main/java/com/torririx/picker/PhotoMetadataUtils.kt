package com.torririx.picker

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import java.io.FileNotFoundException
import kotlin.math.min

object PhotoMetadataUtils {

    /**
     * The image's size in px, scaled down to fit the screen when larger; the screen's size when
     * the image cannot be read.
     */
    fun getBitmapSize(uri: Uri, context: Context): Point {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: FileNotFoundException) {
            // unreadable image: bounds stay unset and the screen size is used below
        } catch (e: SecurityException) {
            // unreadable image: bounds stay unset and the screen size is used below
        }
        val metrics = context.resources.displayMetrics
        if (options.outWidth <= 0 || options.outHeight <= 0) return Point(metrics.widthPixels, metrics.heightPixels)
        val scale = min(1f, min(metrics.widthPixels.toFloat() / options.outWidth, metrics.heightPixels.toFloat() / options.outHeight))
        return Point((options.outWidth * scale).toInt(), (options.outHeight * scale).toInt())
    }
}
