/*
 * Shows the comment container when comments exist, and otherwise makes it GONE so it takes no
 * layout space.
 */
package com.ixbeno.items.moments

import android.view.View
import android.view.ViewGroup

class ItemMomentsCommentLayoutBinder(private val commentLayout: ViewGroup) : (Boolean) -> Unit {
    override fun invoke(hasComments: Boolean) {
        commentLayout.visibility = if (hasComments) View.VISIBLE else View.GONE
    }
}
