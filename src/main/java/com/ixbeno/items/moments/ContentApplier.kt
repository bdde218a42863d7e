/*
 * Sets the given string as the content TextView's text.
 */
package com.ixbeno.items.moments

import android.widget.TextView

class ContentApplier(
    private val contentTv: TextView
) : (String) -> Unit {

    override operator fun invoke(model: String) {
        contentTv.text = model
    }
}
