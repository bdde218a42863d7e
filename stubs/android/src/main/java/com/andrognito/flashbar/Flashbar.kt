// Stand-in for Flashbar (com.andrognito.flashbar), which no registry serves: a bar that slides in
// over the activity with its message, stays for its duration and slides out.
package com.andrognito.flashbar

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import com.andrognito.flashbar.anim.FlashAnim
import com.andrognito.flashbar.util.getRootView

class Flashbar private constructor(private val builder: Builder) {

    enum class Gravity { TOP, BOTTOM }

    fun show() {
        with(builder) {
            val root = getRootView(activity) ?: return
            val density = activity.resources.displayMetrics.density
            val pad = (16 * density).toInt()
            val top = gravity == Gravity.TOP
            val statusBarId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBar = if (top && statusBarId != 0) activity.resources.getDimensionPixelSize(statusBarId) else 0
            val bar = TextView(activity).apply {
                text = message
                setTextColor(Color.WHITE)
                setBackgroundColor(backgroundColor)
                setPadding(pad, pad + statusBar, pad, pad)
                if (castShadow) elevation = 4 * density
            }
            root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                if (top) android.view.Gravity.TOP else android.view.Gravity.BOTTOM))
            fun slide(entering: Boolean, then: () -> Unit) {
                val anim = FlashAnim.with(activity).animateBar().withView(bar)
                if (entering) anim.enter() else anim.exit()
                if (top) anim.fromTop() else anim.fromBottom()
                anim.build().start(object : FlashAnim.InternalAnimListener {
                    override fun onStart() {}
                    override fun onStop() = then()
                    override fun onUpdate(progress: Float) {}
                })
            }
            bar.doOnPreDraw {
                slide(true) { bar.postDelayed({ slide(false) { root.removeView(bar) } }, duration) }
            }
        }
    }

    class Builder(internal val activity: Activity) {
        internal var gravity = Gravity.BOTTOM
        internal var duration = 1000L
        internal var castShadow = true
        internal var backgroundColor = Color.BLACK
        internal var message: CharSequence = ""

        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun duration(milliseconds: Long) = apply { duration = milliseconds }
        fun castShadow(shadow: Boolean) = apply { castShadow = shadow }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun message(message: String) = apply { this.message = message }
        fun build() = Flashbar(this)
    }
}
