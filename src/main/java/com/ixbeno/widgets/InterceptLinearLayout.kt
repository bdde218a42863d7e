package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * A row that takes every touch from its children (such as the switch it holds), so a tap anywhere
 * on it is its own click.
 */
class InterceptLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent) = true
}
