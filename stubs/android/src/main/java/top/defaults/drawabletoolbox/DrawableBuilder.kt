// Stand-in for DrawableToolbox (top.defaults.drawabletoolbox), which no registry serves:
// the builder calls that the app makes, building a real GradientDrawable.
package top.defaults.drawabletoolbox

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableBuilder {
    private val drawable = GradientDrawable()
    private var rounded = false
    private var cornerRadius = 0f
    private var strokeColor = 0
    private var strokeWidth = 0
    private var height = -1

    fun rectangle() = apply { drawable.shape = GradientDrawable.RECTANGLE }
    fun rounded() = apply { rounded = true }
    fun cornerRadius(radius: Int) = apply { cornerRadius = radius.toFloat() }
    fun solidColor(color: Int) = apply { drawable.setColor(color) }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Int) = apply { strokeWidth = width }
    fun height(height: Int) = apply { this.height = height }

    fun build(): Drawable {
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        if (height >= 0) drawable.setSize(-1, height)
        // rounded: a pill, since GradientDrawable caps the radius at half the shorter side
        drawable.cornerRadius = if (rounded) 1_000_000f else cornerRadius
        return drawable
    }
}
