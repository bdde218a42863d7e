/*
 * Hides or restores the location, distance, like, comment-count and more views in one call, and it
 * only ever hides the location view.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.TextView

class ItemMomentsHideLayoutsBinder(
        private val locationTv: TextView
        , private val distanceLayout: View
        , private val likeLayout: View
        , private val commentNumberLayout: View
        , private val moreLayout : View
) : (Boolean) -> Unit {
    override fun invoke(hide: Boolean) {
        // Distance and location become GONE, while like, comment-count and more become INVISIBLE,
        // so those three keep their space in the row.
        if (hide) {
            locationTv.visibility = View.GONE
            distanceLayout.visibility = View.GONE
            likeLayout.visibility = View.INVISIBLE
            commentNumberLayout.visibility = View.INVISIBLE
            moreLayout.visibility = View.INVISIBLE
        } else {
            // locationTv is not touched on this branch, so it keeps whatever visibility it had
            // before the call.
            distanceLayout.visibility = View.VISIBLE
            likeLayout.visibility = View.VISIBLE
            commentNumberLayout.visibility = View.VISIBLE
            moreLayout.visibility = View.VISIBLE
        }
    }
}
