/*
 * Collects image-loading options through setter calls and turns them into one Glide request aimed
 * at the view. Setters only record state and nothing loads until build runs, so configure first
 * and call build last. Options left at the sentinel -1, zero or false are skipped. Transformations
 * are applied in a fixed order, with caller-supplied ones last.
 */
package com.ixbeno.utils.ex

import android.net.Uri
import android.widget.ImageView
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixbeno.utils.BlurTransformation
import timber.log.Timber
import java.io.File

class GlideBuilder(private val imageView: ImageView, private val url: Uri?) {

    constructor(imageView: ImageView, url: String?)
            : this(imageView = imageView, url = url?.toUri())

    constructor(imageView: ImageView, file: File?)
            : this(imageView = imageView, url = file?.toUri())

    private var blur = false

    private var isCircle = false

    private var radius = 0

    /**
     * Square override edge; -1 means no override.
     */
    private var size = -1

    /**
     * Width and height override, used only when both differ from -1.
     */
    private var width = -1
    private var height = -1

    /**
     * Defaults to FILL; null adds no scale transformation at all.
     */
    private var scale: Scale? = Scale.FILL

    /**
     * Drawable resource ids; -1 leaves Glide's default behaviour in place.
     */
    private var placeHolder = -1

    private var errorHolder = -1

    private var finish: (Boolean) -> Unit = {}

    /**
     * Extra transformations from addAnotherTransform, appended after the built-in ones.
     */
    private val transforms = arrayListOf<BitmapTransformation>()


    fun size(size: Int) {
        this.size = size
    }

    fun size(size: Float) {
        // Fractional sizes are truncated, so 12.9f becomes 12.
        this.size = size.toInt()
    }

    fun size(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun circleCrop() {
        isCircle = true
    }

    fun roundedCorner(radius: Int) {
        this.radius = radius
    }

    fun roundedCorner(radius: Float) {
        this.radius = radius.toInt()
    }

    fun scale(type: Scale?) {
        this.scale = type
    }

    fun blur() {
        Timber.e("模糊")
        blur = true
    }

    fun placeholder(id: Int) {
        placeHolder = id
    }

    fun error(id: Int) {
        errorHolder = id
    }

    fun loadFinish(callback: (Boolean) -> Unit) {
        finish = callback
    }

    fun addAnotherTransform(transform: BitmapTransformation) {
        transforms.add(transform)
    }

    fun build() {
        val glide = Glide.with(imageView).load(url)

        // Built fresh on each build call, so repeated builds do not pile up transformations.
        val transforms = arrayListOf<BitmapTransformation>()

        when (scale) {
            Scale.FIT -> { transforms.add(CenterInside()) }
            Scale.FILL -> { transforms.add(CenterCrop()) }
            null -> {}
        }

        if (isCircle) {
            transforms.add(CircleCrop())
        }

        // A radius of zero or below adds no rounding.
        if (radius > 0) {
            transforms.add(RoundedCorners(radius))
        }

        if (blur) {
            transforms.add(BlurTransformation())
        }

        // The final order is scale, circle, corners, blur, then extras. For example, FILL with
        // circleCrop and radius 8 gives CenterCrop, CircleCrop, RoundedCorners(8).
        transforms.addAll(this.transforms)

        glide.transform(*transforms.toTypedArray())

        if (placeHolder != -1) {
            glide.placeholder(placeHolder)
        }

        if (errorHolder != -1) {
            glide.error(errorHolder)
        }

        if (size != -1) {
            glide.override(size)
        }

        // When both a square size and width/height are set, this override is applied after the
        // square one.
        if (width != -1 && height != -1) {
            glide.override(width, height)
        }

        glide.into(imageView)
    }

}

/**
 * How GlideBuilder fits the image into the view: FIT shows all of it (center inside), FILL fills
 * the view and crops (center crop).
 */
enum class Scale { FIT, FILL }
