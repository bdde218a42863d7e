/*
 * Shows a formatted distance, or hides the text view when the distance is empty or equals
 * 999999999.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.TextView
import com.ixbeno.utils.ex.getDistance

class ItemMomentsDistanceBinder(private val distanceTv: TextView) : (String) -> Unit {
    override fun invoke(distance: String) {
        // When hidden, the view is GONE and its text is not updated.
        if (distance == "999999999" || distance.isEmpty()) {
            distanceTv.visibility = View.GONE
        } else {
            distanceTv.visibility = View.VISIBLE
            distanceTv.text = getDistance(distance)
        }
    }
}
