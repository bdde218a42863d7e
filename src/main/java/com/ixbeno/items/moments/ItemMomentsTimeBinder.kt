/*
 * Shows createTime as interval text, or hides the view when the string is empty.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.TextView
import com.ixbeno.utils.ex.getTimeMomentsInterval

class ItemMomentsTimeBinder(private val timeTv: TextView) : (String) -> Unit {
    override fun invoke(createTime: String) {
        // An empty input hides the view and skips formatting, leaving any old text in place.
        if (createTime.isEmpty()) {
            timeTv.visibility = View.GONE
        } else {
            timeTv.visibility = View.VISIBLE
            timeTv.text = getTimeMomentsInterval(createTime)
        }
    }
}
