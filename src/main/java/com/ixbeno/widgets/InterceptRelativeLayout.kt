package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * A RelativeLayout whose children get no touches while [setIntercept] is on (the swipe cards while
 * one of them animates).
 */
class InterceptRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private var intercept = false

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = intercept || super.onInterceptTouchEvent(ev)
}
