/*
 * Draws a gauge made of a background arc, a progress arc over it, and a pointer bitmap rotated
 * about the view centre. The init block replaces the defaults with styled attributes, and with a
 * pointer drawable when one is given. setProgress turns a value into sweepAngle and invalidates.
 * onDraw then uses sweepAngle to size the progress arc and turn the pointer.
 */
package com.ixbeno.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.drawable.toBitmap

import com.torririx.base.util.ex.px
import com.ixbeno.R

/**
 * 指针类型的view
 */
class PopularCountView @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : View(ctx, attrs, defStyleAttr, defStyleRes) {

    private var STROKE_WIDTH = 6.px//圆弧宽度
    private var startAngle = 140f //圆形弧开始的角度(以x轴正方向为基准，顺时针计算的角度)
    private var endAngle = 260f  //圆形弧结束的角度(以初始角度为基准，顺时针计算扫过的角度)
    private var max = 100f   //最大值
    private var strokeColor = Color.parseColor("#E9E8F2") //background color
    private var progressColor = Color.parseColor("#f55257") //progress color
    lateinit var mRect: RectF
    private var sweepAngle = 0f
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private var indicator: Bitmap? = BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_me_popularity) //指示器图片
    private val mMatrix = Matrix()
    /**
     * This uses the default width, because property initializers run before the init block reads
     * the strokeWidth attribute.
     */
    private val cornerPathEffect = CornerPathEffect(STROKE_WIDTH / 2)

    init {
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.PopularCountView, defStyleAttr, defStyleRes)
        STROKE_WIDTH = typedArray.getDimension(R.styleable.PopularCountView_strokeWidth, 6.px)
        startAngle = typedArray.getInt(R.styleable.PopularCountView_startAngle, 140).toFloat()
        endAngle = typedArray.getInt(R.styleable.PopularCountView_endAngle, 260).toFloat()
        max = typedArray.getInt(R.styleable.PopularCountView_maxProgress, 100).toFloat()
        strokeColor = typedArray.getColor(R.styleable.PopularCountView_strokeColor, Color.parseColor("#E9E8F2"))
        progressColor = typedArray.getColor(R.styleable.PopularCountView_progressColor, Color.parseColor("#f55257"))
        val drawble: Drawable? = typedArray.getDrawable(R.styleable.PopularCountView_pointer)
        indicator = drawble?.toBitmap() ?: indicator
        typedArray.recycle()
    }

    private val centerX by lazy {
        measuredWidth / 2
    }
    private val centerY by lazy {
        measuredHeight / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //画指示器
        val minRadius = (minOf(centerX, centerY))

        if (!::mRect.isInitialized) {
            // The rectangle is built once and inset by half the stroke so that the stroke stays
            // inside a square anchored at the top left. For example, a 200x120 view with stroke 6
            // gives minRadius 60 and a rect from (3,3) to (117,117).
            mRect = RectF(STROKE_WIDTH / 2, STROKE_WIDTH / 2, minRadius * 2 - STROKE_WIDTH / 2, minRadius * 2 - STROKE_WIDTH / 2);
        }

        mMatrix.reset()
        indicator?.run {
            //旋转的中心函数是根据左上角进行
            mMatrix.postTranslate(-width / 2f, 0f)
            //旋转角度额外偏移3度
            mMatrix.postRotate(sweepAngle + startAngle - 90 + 3)
            mMatrix.postTranslate(centerX.toFloat(), centerY.toFloat())
            canvas.drawBitmap(this, mMatrix, paint)
        }

        // 绘制背景色
        with(paint) {
            style = Paint.Style.STROKE
            color = strokeColor
            pathEffect = cornerPathEffect
            strokeCap = Paint.Cap.ROUND
            strokeWidth = STROKE_WIDTH
        }

        canvas.drawArc(mRect, startAngle, endAngle, false, paint)

        // 这个绘制指定的进度
        with(paint) {
            color = progressColor
        }
        // Reuses the background paint settings with only the colour changed, and is drawn
        // afterwards so it covers the background arc.
        canvas.drawArc(mRect, startAngle, sweepAngle, false, paint)

    }


    /**
     * 设置当前进度
     */
    fun setProgress(progress: Int) {
        // Progress is clamped to max and scaled onto the endAngle sweep. With endAngle 260 and max
        // 100, progress 50 gives 130 degrees and progress 150 gives 260.
        sweepAngle = endAngle * (minOf(progress.toFloat(), max) / max)
        invalidate()
    }
}
