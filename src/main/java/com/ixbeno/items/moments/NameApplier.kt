/*
 * Sets the given string as the name TextView's text.
 */
package com.ixbeno.items.moments

import android.widget.TextView

class NameApplier(
    private val nameTv: TextView
) : (String) -> Unit {

    override operator fun invoke(model: String) {
        nameTv.text = model
    }
}
