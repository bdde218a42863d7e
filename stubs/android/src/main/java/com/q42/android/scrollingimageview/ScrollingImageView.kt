// Stand-in for ScrollingImageView (com.q42.android.scrollingimageview), which no registry serves:
// a view that draws its bitmaps side by side, scrolling them sideways by `speed` pixels a frame.
// The styleable ParallaxView that the app's com/q42/android/scrollingimageview/R.java names is read
// by attribute name, as this module cannot see the app's R: speed (dimension or float), src (a drawable or an
// array of drawables), initialState (enum: started 0, stopped 1), sceneLength (integer: how many
// bitmaps one scene holds) and randomness (integer-array: the weight of each src bitmap in a scene).
package com.q42.android.scrollingimageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import kotlin.random.Random

class ScrollingImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Pixels moved per frame; positive scrolls the bitmaps to the left. */
    var speed = 1f
    private val bitmaps = mutableListOf<Bitmap>()
    private var scene = IntArray(0)
    private var offset = 0f
    private var running = true

    init {
        val names = arrayOf("initialState", "randomness", "sceneLength", "speed", "src")
        val ids = names.map { context.resources.getIdentifier(it, "attr", context.packageName) }
        // obtainStyledAttributes wants the attribute ids ascending
        val found = names.indices.filter { ids[it] != 0 }.sortedBy { ids[it] }
        val a = context.obtainStyledAttributes(attrs, found.map { ids[it] }.toIntArray())
        fun index(name: String) = found.indexOf(names.indexOf(name)).takeIf { it >= 0 && a.hasValue(it) }
        try {
            index("speed")?.let {
                speed = if (a.peekValue(it).type == TypedValue.TYPE_DIMENSION) a.getDimension(it, speed) else a.getFloat(it, speed)
            }
            index("initialState")?.let { running = a.getInt(it, 0) == 0 }
            val src = index("src")?.let { a.getResourceId(it, 0) } ?: 0
            if (src != 0 && resources.getResourceTypeName(src) == "array") {
                val drawables = resources.obtainTypedArray(src)
                for (i in 0 until drawables.length()) drawables.getDrawable(i)?.let(::addBitmap)
                drawables.recycle()
            } else {
                index("src")?.let { a.getDrawable(it) }?.let(::addBitmap)
            }
            val weights = index("randomness")?.let { resources.getIntArray(a.getResourceId(it, 0)) }
            val length = index("sceneLength")?.let { a.getInt(it, bitmaps.size) } ?: bitmaps.size
            scene = if (weights == null && length == bitmaps.size) IntArray(bitmaps.size) { it }
            else IntArray(if (bitmaps.isEmpty()) 0 else length) { pick(weights) }
        } finally {
            a.recycle()
        }
    }

    private fun addBitmap(drawable: Drawable) {
        if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) bitmaps += drawable.toBitmap()
    }

    /** A random bitmap index, each bitmap as likely as its weight (all alike without weights). */
    private fun pick(weights: IntArray?): Int {
        val w = IntArray(bitmaps.size) { weights?.getOrNull(it)?.coerceAtLeast(0) ?: 1 }
        var r = Random.nextInt(w.sum().coerceAtLeast(1))
        w.forEachIndexed { i, weight -> if (r < weight) return i else r -= weight }
        return 0
    }

    fun start() {
        if (!running) {
            running = true
            postInvalidateOnAnimation()
        }
    }

    fun stop() {
        running = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = bitmaps.maxOfOrNull { it.height } ?: 0
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (scene.isEmpty() || width == 0) return
        val sceneWidth = scene.sumOf { bitmaps[it].width }.toFloat()
        offset = (offset % sceneWidth + sceneWidth) % sceneWidth
        var x = -offset
        var i = 0
        while (x < width) {
            val bitmap = bitmaps[scene[i++ % scene.size]]
            canvas.drawBitmap(bitmap, x, (height - bitmap.height) / 2f, null)
            x += bitmap.width
        }
        if (running) {
            offset += speed
            postInvalidateOnAnimation()
        }
    }
}
