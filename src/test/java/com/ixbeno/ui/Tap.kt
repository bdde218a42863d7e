package com.ixbeno.ui

import android.graphics.Matrix
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue

/**
 * Taps this view as a finger does: it must be shown, have a size to hit, and be the view that a touch at its centre
 * reaches (no other clickable view over it, nor the centre off the window). A view that only listens to touches gets
 * the finger's down and up; any other view is clicked.
 */
fun View.tap() {
    val name = name(this)
    assertTrue("$name is not shown", isShown)
    assertTrue("$name is ${width}x$height px", width > 0 && height > 0)
    val at = IntArray(2).also { getLocationInWindow(it) }
    val seen = Rect()
    if (!getGlobalVisibleRect(seen) || !seen.contains(at[0] + width / 2, at[1] + height / 2)) {
        requestRectangleOnScreen(Rect(0, 0, width, height), true) // out of sight: the finger scrolls to it first
        getLocationInWindow(at)
    }
    val reached = touched(rootView, at[0] + width / 2f, at[1] + height / 2f)
    assertSame("a touch at the centre of $name reaches ${reached?.let(::name)}", this, reached)
    if (hasOnClickListeners() || touchListener(this) == null) {
        performClick()
    } else {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, width / 2f, height / 2f, 0)
            dispatchTouchEvent(event)
            event.recycle()
        }
    }
}

private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

private fun touchListener(view: View): Any? {
    val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(view) ?: return null
    return info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info)
}

/**
 * The view that takes a touch at (x, y) of view, as ViewGroup dispatches it: the children over the point, topmost
 * first, then the view itself if it handles touches.
 */
private fun touched(view: View, x: Float, y: Float): View? {
    if (view is ViewGroup) {
        val children = (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }.asReversed()
        for (child in children.filter { it.visibility == View.VISIBLE }) {
            val point = floatArrayOf(x + view.scrollX - child.left, y + view.scrollY - child.top)
            if (!child.matrix.isIdentity) Matrix().also { child.matrix.invert(it) }.mapPoints(point)
            if (point[0] >= 0 && point[1] >= 0 && point[0] < child.width && point[1] < child.height) {
                touched(child, point[0], point[1])?.let { return it }
            }
        }
    }
    return view.takeIf { it.isClickable || it.isLongClickable || touchListener(it) != null }
}
