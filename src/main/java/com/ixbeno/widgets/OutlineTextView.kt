package com.ixbeno.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixbeno.R

/**
 * Text drawn twice: first as a stroke of outlineWidth in outlineColor, then filled in its own
 * colour on top.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val outlineColor: Int
    private val outlineWidth: Float
    private var outlining = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView).apply {
            outlineColor = getColor(R.styleable.OutlineTextView_outlineColor, Color.BLACK)
            outlineWidth = getDimension(R.styleable.OutlineTextView_outlineWidth, 0f)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth > 0) {
            val colors = textColors
            // Swapping the colour for the stroke pass must not schedule another draw.
            outlining = true
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = outlineWidth
            setTextColor(outlineColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(colors)
            outlining = false
        }
        super.onDraw(canvas)
    }

    override fun invalidate() {
        if (!outlining) super.invalidate()
    }
}
