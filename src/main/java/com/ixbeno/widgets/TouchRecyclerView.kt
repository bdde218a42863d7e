/*
 * Keeps the nearest ancestor ViewPager from intercepting this list's touches, so swipes scroll the
 * list instead of switching pages.
 */
package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

class TouchRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    private var pager: ViewPager? = null
    private var isChecked = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The parent chain is walked once; isChecked stops repeated searches when no ViewPager
        // ancestor exists.
        if(pager == null && !isChecked){
            var p: ViewParent? = parent
            while (p != null && p !is ViewPager)p = p.parent
            if(p is ViewPager)pager = p
            isChecked = true
        }
        pager?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
