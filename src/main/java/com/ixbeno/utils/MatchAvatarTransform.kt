/*
 * Rounds an image's corners through Glide, then erases a circle of innerRadius centred on the
 * corner chosen by gravity. The cache key, equals and hashCode all combine radius, innerRadius and
 * gravity, so different settings never share cached bitmaps.
 */
package com.ixbeno.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.ixbeno.utils.MatchAvatarTransformPosition.*
import java.security.MessageDigest

/**
 * 圆角头像，并在指定角落挖去一个圆
 */

class MatchAvatarTransform(private val radius: Int, private val innerRadius: Int, private val gravity: MatchAvatarTransformPosition) : BitmapTransformation() {
    private val VERSION = 1
    private val ID = "com.bumptech.glide.load.resource.bitmap.MatchAvatarTransform.$VERSION"
    /**
     * This is the fixed prefix of the disk cache key, so changing VERSION changes every key.
     */
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update("$radius,$innerRadius,$gravity".toByteArray(Key.CHARSET))
    }

    /**
     * Glide's memory cache needs equals and hashCode to agree, so both use the same three
     * parameters.
     */
    override fun equals(other: Any?): Boolean =
        other is MatchAvatarTransform && other.radius == radius && other.innerRadius == innerRadius && other.gravity == gravity

    override fun hashCode(): Int =
        31 * (31 * (31 * ID.hashCode() + radius) + innerRadius) + gravity.hashCode()

    override fun transform(pool: BitmapPool,
                           toTransform: Bitmap,
                           outWidth: Int,
                           outHeight: Int): Bitmap {
        val bitmap: Bitmap = TransformationUtils.roundedCorners(pool, toTransform, radius)
        // ARGB_8888 has an alpha channel, so the cleared circle comes out transparent.
        val result: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            // The bitmap is drawn while the paint is still default; setting CLEAR first would
            // erase it instead of copying it.
            canvas.drawBitmap(bitmap, 0f, 0f, this)
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        // The circle is centred on the corner, so only a quarter of it falls inside: on a 100x80
        // image with innerRadius 20, BottomRight clears a quarter disc at (100,80).
        when (gravity) {
            TopLeft -> {
                canvas.drawCircle(0f, 0f, innerRadius.toFloat(), paint)
            }
            TopRight -> {
                canvas.drawCircle(bitmap.width.toFloat(), 0f, innerRadius.toFloat(), paint)
            }
            BottomLeft -> {
                canvas.drawCircle(0f, bitmap.height.toFloat(), innerRadius.toFloat(), paint)
            }
            BottomRight -> {
                canvas.drawCircle(bitmap.width.toFloat(), bitmap.height.toFloat(), innerRadius.toFloat(), paint)
            }
        }
        return result
    }
}
