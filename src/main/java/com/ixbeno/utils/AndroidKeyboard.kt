/*
 * Shrinks the activity's content view to the part of the window still visible when a soft keyboard
 * covers it, and restores full height when the keyboard goes away. init takes the first child of
 * the content frame, keeps its FrameLayout params and registers a global layout listener. On each
 * layout pass, a change in visible-frame height resizes the child and requests a new layout. clear
 * only drops the view reference.
 */
package com.ixbeno.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class AndroidKeyboard {

    private var childOfContent: View? = null
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always sets the child's
     * height.
     */
    private var usableHeightPrevious: Int = 0
    private var frameLayoutParams: FrameLayout.LayoutParams? = null

    fun init(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        childOfContent = content.getChildAt(0)
        childOfContent?.viewTreeObserver?.addOnGlobalLayoutListener {
            possiblyResizeChildOfContent()
        }
        // The child's params must be FrameLayout.LayoutParams or null; any other type makes this
        // cast throw.
        frameLayoutParams = childOfContent?.layoutParams as FrameLayout.LayoutParams?
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent?.rootView?.height ?: 0
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // A loss of more than a quarter of the root height counts as a keyboard: root 2000 and
            // visible 1200 give 800 > 500, so the height becomes 1200.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams?.height = usableHeightSansKeyboard - heightDifference
            } else {
                // keyboard probably just became hidden
                frameLayoutParams?.height = usableHeightSansKeyboard
            }
            childOfContent?.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent?.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    fun clear() {
        childOfContent = null
    }
}
