/*
 * Chooses the distance image's visibility from the distance and location strings.
 */
package com.ixbeno.items.moments

import android.view.View

val ItemMomentsDistanceVisibility: ItemMomentsModel.() -> Int = {
    if (distance == "999999999" || distance.isEmpty()) {
        View.GONE
    } else if (location.isEmpty()) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}
