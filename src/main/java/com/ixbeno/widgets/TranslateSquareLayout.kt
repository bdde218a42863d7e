/*
 * Moves the square layout up by a scroll offset: setScrollTop(40) sets translationY to -40.
 */
package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet

class TranslateSquareLayout :SquareLayout{
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    private var translateTop = 0f
    fun setScrollTop(top:Int){
        translationY = -top.toFloat()
    }
}
