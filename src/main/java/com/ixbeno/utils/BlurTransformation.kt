package com.ixbeno.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide blur: the image is scaled down by sampling, then box-blurred three times (close to a
 * gaussian) with the given radius in each direction.
 */
open class BlurTransformation(private val radius: Int = 25, private val sampling: Int = 3) : BitmapTransformation() {

    private val id get() = "com.ixbeno.utils.BlurTransformation.$radius.$sampling"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = maxOf(1, toTransform.width / sampling)
        val height = maxOf(1, toTransform.height / sampling)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            scale(1f / sampling, 1f / sampling)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            boxBlur(pixels, width, height, 1, width)
            boxBlur(pixels, height, width, width, 1)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** Averages each run of length `length` (step apart) over 2 * radius + 1 pixels, per channel. */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until length) line[i] = pixels[start + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - radius)
                val to = minOf(length - 1, i + radius)
                for (j in from..to) {
                    val p = line[j]
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                }
                val n = to - from + 1
                pixels[start + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.id == id

    override fun hashCode() = id.hashCode()
}

/** A weaker blur, where the picture stays recognisable. */
class LightBlurTransformation : BlurTransformation(radius = 8, sampling = 2)
