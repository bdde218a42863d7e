/*
 * Reflects a liked flag by selecting the like image and coloring the count text c108 when liked
 * and c5 otherwise, both resolved through getColor.
 */
package com.ixbeno.items.moments

import android.widget.ImageView
import android.widget.TextView

import com.torririx.base.util.ex.getColor

import com.ixbeno.R

class LikeStateApplier(
    private val likeImage: ImageView,
    private val likeNumber: TextView
) : (Boolean) -> Unit {

    override operator fun invoke(model: Boolean) {
        likeImage.isSelected = model
        likeNumber.setTextColor(if (model) R.color.c108.getColor() else R.color.c5.getColor())
    }
}
