// Stand-in for DrawableToolbox (top.defaults.drawabletoolbox), which no registry serves:
// the builder calls that the app makes, building a real GradientDrawable.
package top.defaults.drawabletoolbox

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableBuilder {
    private val drawable = GradientDrawable()
    private var rounded = false
    private var height = -1

    fun rectangle() = apply { drawable.shape = GradientDrawable.RECTANGLE }
    fun rounded() = apply { rounded = true }
    fun cornerRadius(radius: Int) = apply { drawable.cornerRadius = radius.toFloat() }
    fun solidColor(color: Int) = apply { drawable.setColor(color) }
    private var strokeColor = 0
    private var strokeWidth = 0
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Int) = apply { strokeWidth = width }
    fun height(height: Int) = apply { this.height = height }

    fun build(): Drawable {
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        if (height >= 0) drawable.setSize(-1, height)
        // rounded: the corners are half the height (a pill); with no height known, a large radius does the same
        if (rounded) drawable.cornerRadius = if (height > 0) height / 2f else 10_000f
        return drawable
    }
}
