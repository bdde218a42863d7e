/*
 * Sets the more icon to the delete image when true and to the report image when false.
 */
package com.ixbeno.items.moments

import android.widget.ImageView

import com.ixbeno.R

class MoreIconApplier(
    private val more: ImageView
) : (Boolean) -> Unit {

    override operator fun invoke(model: Boolean) {
        more.setImageResource(if (model) R.mipmap.ic_moment_delete else R.mipmap.ic_moment_report)
    }
}
