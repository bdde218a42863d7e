// Stand-in for Flashbar's FlashAnim (com.andrognito.flashbar.anim), which no registry serves:
// slides a bar in or out from the top edge (or the bottom) over the given duration.
package com.andrognito.flashbar.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

class FlashAnim private constructor(
    private val view: View,
    private val enter: Boolean,
    private val fromTop: Boolean,
    private val duration: Long
) {
    interface InternalAnimListener {
        fun onStart()
        fun onStop()
        fun onUpdate(progress: Float)
    }

    fun start(listener: InternalAnimListener? = null) {
        if (view.height == 0) view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val height = if (view.height > 0) view.height else view.measuredHeight
        val hidden = (if (fromTop) -height else height).toFloat()
        // The bar only slides along Y, between its resting place and one bar-height off the chosen
        // edge; Flashbar's other effects, such as fading or sliding in from a side, are not
        // offered.
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, if (enter) hidden else 0f, if (enter) 0f else hidden)
        animator.duration = duration
        if (listener != null) {
            animator.addUpdateListener { listener.onUpdate(it.animatedFraction) }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) = listener.onStart()
                override fun onAnimationEnd(animation: Animator) = listener.onStop()
            })
        }
        animator.start()
    }

    class Builder internal constructor(context: Context) {
        private var view: View? = null
        private var enter = true
        private var fromTop = true
        private var duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        fun animateBar() = this
        fun enter() = apply { enter = true }
        fun exit() = apply { enter = false }
        fun fromTop() = apply { fromTop = true }
        fun fromBottom() = apply { fromTop = false }
        fun duration(millis: Long) = apply { duration = millis }
        fun withView(view: View) = apply { this.view = view }
        fun build() = FlashAnim(checkNotNull(view) { "withView was not called" }, enter, fromTop, duration)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Builder(context)
    }
}
