package com.torririx.picker

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * Takes every touch from its children, so a tap on the check box inside reaches this layout's
 * click listener and the selection decides the box's state.
 */
class InterceptRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent) = true
}
