/*
 * Binds hashtag text to its TextView and shows or hides it.
 */
package com.ixbeno.items.moments

import android.view.View
import android.widget.TextView

class HashTagApplier(
    private val hashTagTv: TextView
) : (String) -> Unit {

    override operator fun invoke(model: String) {
        // An empty string or a lone "#" hides the view with GONE; "#fun" shows it.
        hashTagTv.visibility = if (model.removePrefix("#").isNotEmpty()) View.VISIBLE else View.GONE
        hashTagTv.text = model
    }
}
