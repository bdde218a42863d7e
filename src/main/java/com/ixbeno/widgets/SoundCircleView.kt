/*
 * Draws concentric stroked rings around the centre that fade outwards and creep outward while an
 * endless animation runs. onSizeChanged sets how many rings fit. Each animator frame redraws the
 * view, shifting every ring by part of one gap. start and stop control the motion.
 */
package com.ixbeno.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.ixbeno.R

class SoundCircleView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)
    private val paint = Paint().apply {
        color = getColor(R.color.c85)
        strokeWidth = getPx(1).toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private var count: Int = 0
    /**
     * Counts from 0 to 100 every 500 ms, restarting each time, and every step triggers a redraw.
     */
    private val anim = ValueAnimator.ofInt(0, 100).apply {
        duration = 500
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { postInvalidate() }
    }
    private var interval = getPx(6).toFloat()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val value = anim.animatedValue as Int
        // Concentric rings fading outwards, shifted by the animation progress
        (0 until count).forEach {
            // With count 10, ring 0 gets alpha 168, ring 5 gets 79 and ring 9 gets 7.
            paint.alpha = (168 - (it / count.toFloat())*178).toInt()
            // The radius is width/4 + ring × gap + progress × gap. With width 400, gap 12, ring 2
            // and value 50, that is 100 + 24 + 6 = 130.
            canvas.drawCircle(canvas.width.toFloat() / 2, canvas.height.toFloat() / 2, (canvas.width.toFloat() / 4) + it*interval+((value.toFloat()/100)*interval), paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Fits rings into the band from a quarter to half of the width. With width 400 and gap 12,
        // 100 / 12 gives 8 rings.
        count = ((width/4)/interval).toInt()
    }

    fun start(){
        anim.start()
    }

    fun stop(){
        anim.cancel()
        clearAnimation()
    }
}
