// Stand-in for uCrop's BitmapLoadUtils (com.yalantis.ucrop.util), which no registry serves in the
// form the app calls: decodes an image Uri within a requested size, upright by its EXIF data.
package com.yalantis.ucrop.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.yalantis.ucrop.callback.BitmapLoadCallback
import com.yalantis.ucrop.model.ExifInfo
import java.io.IOException

object BitmapLoadUtils {

    /** Decodes off the main thread and answers [callback] on it. */
    @JvmStatic
    fun decodeBitmapInBackground(
        context: Context, uri: Uri, outputUri: Uri?, requiredWidth: Int, requiredHeight: Int,
        callback: BitmapLoadCallback
    ) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val (bitmap, exif) = decode(context, uri, requiredWidth, requiredHeight)
                main.post { callback.onBitmapLoaded(bitmap, exif, uri.path ?: uri.toString(), outputUri?.path) }
            } catch (e: Exception) {
                main.post { callback.onFailure(e) }
            }
        }.start()
    }

    /** The image halved until it fits [maxWidth] x [maxHeight] (no limit where 0), then turned upright (turned, then mirrored). */
    internal fun decode(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int): Pair<Bitmap, ExifInfo> {
        val resolver = context.contentResolver
        fun open() = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open().use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Cannot decode $uri")
        var sample = 1
        while ((maxWidth > 0 && bounds.outWidth / sample > maxWidth) || (maxHeight > 0 && bounds.outHeight / sample > maxHeight)) {
            sample *= 2
        }
        val decoded = open().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: throw IOException("Cannot decode $uri")
        val exif = open().use { ExifInterface(it) }
        val info = ExifInfo(
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL),
            exif.rotationDegrees, if (exif.isFlipped) -1 else 1
        )
        if (info.exifDegrees == 0 && info.exifTranslation == 1) return decoded to info
        val matrix = Matrix().apply {
            postRotate(info.exifDegrees.toFloat())
            if (info.exifTranslation == -1) postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true) to info
    }
}
