/*
 * Picks the transition for a ViewFlipper from the direction of travel. showNext uses the
 * register_in and register_out animations, and showPrevious uses the underscore-suffixed pair.
 * Each call sets both animations before delegating to the flipper.
 */
package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.ixbeno.R
import com.ixbeno.utils.ex.app

class TwoWayViewFlipper : ViewFlipper{
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * All four animations are loaded once per instance at construction and reused on every flip,
     * not reloaded per call.
     */
    private val animationIn_: Animation = AnimationUtils.loadAnimation(app, R.anim.register_in_)
    private val animationOut_: Animation = AnimationUtils.loadAnimation(app, R.anim.register_out_)
    private val animationIn: Animation = AnimationUtils.loadAnimation(app, R.anim.register_in)
    private val animationOut: Animation = AnimationUtils.loadAnimation(app, R.anim.register_out)

    override fun showNext() {
        inAnimation = animationIn
        outAnimation = animationOut
        super.showNext()
    }
    override fun showPrevious() {
        inAnimation = animationIn_
        outAnimation = animationOut_
        super.showPrevious()
    }
}
