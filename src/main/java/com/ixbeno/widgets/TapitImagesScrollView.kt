/*
 * Shows a horizontally scrolling strip of images, one per string in images, and reports taps
 * through tap. Assigning images resizes the view, rebuilds every child through init, loads each
 * image with rounded corners and leaves only the first at full opacity. A tap passes the tapped
 * image's string to tap, moves the full-opacity highlight to the tapped item and scrolls to center
 * it. layout holds the children and is only created by init, so images must be assigned before
 * dispatchTouchEvent reads layout.
 */
package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.torririx.base.util.ex.px
import com.ixbeno.R
import com.ixbeno.utils.ex.GlideBuilder

class TapitImagesScrollView : HorizontalScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    lateinit var layout: LinearLayout
    var views = emptyList<View>()
    var images: List<String> = emptyList()
        set(value) {
            field = value
            // The visible width is 35.px per image, capped at three images: 5 images give 3 ×
            // 35.px and the rest scroll, while an empty list gives width 0.
            updateLayoutParams { width = 35.px.toInt() * value.size.coerceAtMost(3) }
            init()
            // views is rebuilt from images in init, so both lists have the same length and zip
            // pairs each string with its own inflated item.
            images.zip(views).forEachIndexed { index, item ->
                GlideBuilder(item.second.findViewById<ImageView>(R.id.image), item.first).apply {
                    roundedCorner(4.px)
                }.build()
                item.second.alpha = if(index == 0) 1f else 0.6f
            }
        }
    var tap: ((String)->Unit)? = null

    private fun init() {
        removeAllViews()
        isHorizontalScrollBarEnabled = false
        layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        addView(layout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Items are inflated with layout as parent so they get its layout params, but not
        // attached; the loop below attaches them after wiring the click listener.
        views = images.map { LayoutInflater.from(context).inflate(R.layout.item_tapit_images, layout, false) }

        for (i in 0.until(views.size)) {
            views[i].setOnClickListener { clicked ->
                tap?.invoke(images[i])
                views.forEach { it.alpha = if(it == clicked) 1f else 0.6f }
                // Center the tapped image in the visible area
                if(images.isNotEmpty())smoothScrollTo((views[i].width*i-width/2+views[i].width/2).toInt(), 0)
            }
            layout.addView(views[i])
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The parent is stopped from taking the gesture only when the strip is wider than the view
        // and can actually scroll.
        if(layout.width > width)parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
