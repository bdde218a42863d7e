package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that drops the touch event when ViewPager's own touch handling throws
 * IllegalArgumentException ("pointerIndex out of range"), as a second finger can make it do.
 */
class ViewPagerFixed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent) = safely { super.onTouchEvent(ev) }

    override fun onInterceptTouchEvent(ev: MotionEvent) = safely { super.onInterceptTouchEvent(ev) }

    private inline fun safely(touch: () -> Boolean) = try {
        touch()
    } catch (e: IllegalArgumentException) {
        false
    }
}
