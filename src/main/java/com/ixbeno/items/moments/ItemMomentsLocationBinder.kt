/*
 * Shows the location text when it is non-empty, and otherwise makes the view GONE.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.TextView

class ItemMomentsLocationBinder(private val locationTv: TextView) : (String) -> Unit {
    override fun invoke(location: String) {
        locationTv.visibility = if (location.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The text is set even when it is empty, so any earlier text is replaced.
        locationTv.text = location
    }
}
