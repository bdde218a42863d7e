package com.torririx.picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import it.sephiroth.android.library.imagezoom.ImageViewTouch

/**
 * A zoomed image takes a horizontal drag until it reaches its edge; only then does the page turn.
 */
class PreviewViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean =
            (v is ImageViewTouch && v.canScroll(dx)) || super.canScroll(v, checkV, dx, x, y)
}
