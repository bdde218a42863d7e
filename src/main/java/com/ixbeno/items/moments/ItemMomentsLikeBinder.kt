/*
 * Shows the like count as plain decimal text, so 12 becomes "12".
 */
package com.ixbeno.items.moments

import android.widget.TextView

class ItemMomentsLikeBinder(private val likeNumber: TextView) : (Int) -> Unit {
    override fun invoke(likeCount: Int) {
        likeNumber.text = likeCount.toString()
    }
}
