/*
 * Makes the image's height always 86% of the width its parent offers, whatever height the parent
 * allows.
 */
package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SendGiftImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A width of 200 gives an exact height of 172.
        val heightSpec = MeasureSpec.makeMeasureSpec((width * 0.86).toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
