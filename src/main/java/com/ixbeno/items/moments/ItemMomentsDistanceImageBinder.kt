/*
 * Applies a View visibility constant, passed in unchanged, to the distance image.
 */
package com.ixbeno.items.moments

import android.widget.ImageView

class ItemMomentsDistanceImageBinder(private val distanceImage: ImageView) : (Int) -> Unit {
    override fun invoke(visibility: Int) {
        distanceImage.visibility = visibility
    }

}
