// Stand-in for Flashbar (com.andrognito.flashbar), which no registry serves: a bar with the message,
// shown over the activity's content for its duration. Only the builder calls that the picker makes.
package com.andrognito.flashbar

import android.app.Activity
import android.view.Gravity as ViewGravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class Flashbar private constructor(private val builder: Builder) {

    enum class Gravity { TOP, BOTTOM }

    /**
     * Adds the bar to the activity's content; it removes itself after the duration.
     */
    fun show() {
        val content = builder.activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val bar = TextView(builder.activity).apply {
            text = builder.message
            setBackgroundColor(builder.backgroundColor)
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            if (builder.castShadow) elevation = 4 * resources.displayMetrics.density
        }
        val gravity = if (builder.gravity == Gravity.TOP) ViewGravity.TOP else ViewGravity.BOTTOM
        content.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        bar.postDelayed({ content.removeView(bar) }, builder.duration)
    }

    class Builder(internal val activity: Activity) {
        internal var gravity = Gravity.BOTTOM
        internal var duration = 2000L
        internal var castShadow = true
        internal var backgroundColor = 0xFF323232.toInt()
        internal var message: CharSequence = ""

        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun duration(duration: Long) = apply { this.duration = duration }
        fun castShadow(castShadow: Boolean) = apply { this.castShadow = castShadow }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun message(message: String) = apply { this.message = message }
        fun build() = Flashbar(this)
    }
}
