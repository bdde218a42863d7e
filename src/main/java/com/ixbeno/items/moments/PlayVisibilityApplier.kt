/*
 * Shows the play icon when true and removes it from the layout with GONE otherwise.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.ImageView

class PlayVisibilityApplier(
    private val play: ImageView
) : (Boolean) -> Unit {

    override operator fun invoke(model: Boolean) {
        play.visibility = if (model) View.VISIBLE else View.GONE
    }
}
