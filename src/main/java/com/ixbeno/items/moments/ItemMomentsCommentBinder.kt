/*
 * Binds a comment count to two text views: the plain number, and a formatted view-all label that
 * is shown only for larger counts.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.TextView
import com.torririx.base.util.ex.getString
import com.ixbeno.R

class ItemMomentsCommentBinder(
        private val commentAll: TextView
        , private val commentNumber: TextView
) : (Int) -> Unit {
    override fun invoke(commentCount: Int) {
        // The test is strictly greater than 3, so a count of 3 hides the label and a count of 4
        // shows it.
        commentAll.visibility = if (commentCount > 3) View.VISIBLE else View.GONE
        commentAll.text = String.format(getString(R.string.view_all), commentCount)
        commentNumber.text = commentCount.toString()
    }
}
