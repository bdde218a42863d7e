package com.torririx.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A grid cell as tall as it is wide.
 */
class SquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
