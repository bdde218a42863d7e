/*
 * Switches a moment row between two exclusive states: the dot view is shown, or the time label
 * carries the ic_moment_time drawable with padding. Each state clears what the other one sets.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.TextView
import com.torririx.base.util.ex.getDrawable
import com.torririx.base.util.ex.getPx
import com.ixbeno.R
import com.ixbeno.utils.ex.setDrawables

/**
 * Implements (Boolean) -> Unit so it can be passed as a plain visibility callback. Each call looks
 * the views up again by id.
 */
class ItemMomentsViewDotVisibility(val view: View) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            view.findViewById<View>(R.id.dot).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.time).setDrawables(null, null, null, null)
            view.findViewById<TextView>(R.id.time).compoundDrawablePadding = 0
        } else {
            view.findViewById<View>(R.id.dot).visibility = View.GONE
            view.findViewById<TextView>(R.id.time).setDrawables(R.mipmap.ic_moment_time.getDrawable(), null, null, null)
            view.findViewById<TextView>(R.id.time).compoundDrawablePadding = 4.getPx().toInt()
        }
    }
}
