/*
 * Draws a hold-to-record button and reports start, finish and too-short presses to a
 * RecordListener. A press starts a 15-second animator: its value, from 0 to 360, is the sweep of
 * the progress arc, and its play time is the recorded time. Recording ends when the finger lifts
 * or the 15 seconds run out. isRecord stops a release that follows the time limit from reporting
 * the recording again, and reset returns the view to the idle indicator bitmap.
 */
package com.ixbeno.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torririx.base.util.ex.px
import com.ixbeno.R

/**
 * 拍摄录制按钮
 */

class CaptureStoryButton @JvmOverloads constructor(
        private val mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(mContext, attrs, defStyleAttr) {

    /**
     * variable
     */
    private var indicator = BitmapFactory.decodeResource(mContext.resources, R.mipmap.btn_story_post_longtpress)
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private var recordListener: RecordListener? = null               // 录制过程刷新监听者
    private var isRecord: Boolean = false           // 标记是否正在录制
    private var isDown: Boolean = false             // 判断是否按在按钮上
    private var STROKE_WIDTH = 6.px         // 绘制的圆环的宽度
    private val cornerPathEffect = CornerPathEffect(STROKE_WIDTH / 2) // 设置画笔的圆角
    lateinit var mRect: RectF                        // 绘制圆弧的矩形区域
    private var progress: Float = 0.toFloat()                    // 绘制圆弧的进度
    private val mMatrix = Matrix()
    private var time: Long = 0                            //保存录制时间

    /**
     * 动画
     */
    //录制视频的按钮动画
    private val recordAnim = ValueAnimator.ofFloat(0f, 360f).apply { duration = 15000L;interpolator = null }

    /**
     * lazy
     */
    private val centerX: Int by lazy { measuredWidth / 2 }
    private val centerY: Int by lazy { measuredHeight / 2 }
    private val radius: Int by lazy { Math.min(centerX, centerY) }

    /**
     * function
     */
    private fun reset() {
        isDown = false
        time = 0
        progress = 0f
    }

    /**
     * call
     */

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                isDown = true
                recordAnim.start()           // 启动动画
                time = 0
                isRecord = true          //启动录制
                // Clearing first keeps listeners from piling up over repeated presses, so each
                // frame runs only one update.
                recordAnim.removeAllUpdateListeners()
                recordAnim.addUpdateListener { animation ->
                    progress = animation.animatedValue as Float
                    time = animation.currentPlayTime
                    // At the limit the recording is finished here, and isRecord turns false so the
                    // later ACTION_UP does not report it a second time.
                    if (time >= 15000) {      //15秒
                        recordListener?.finishRecord(time)
                        isRecord = false
                        // reset also clears isDown, so the next draw shows the idle indicator even
                        // while the finger is still down.
                        reset()
                    }
                    invalidate()
                }
                // 刷新绘制
                invalidate()
                recordListener?.startRecord()
            }
            MotionEvent.ACTION_UP -> {
                isDown = false
                if (isRecord) {
                    // Example: a release at 800 ms reports timeShort, and a release at 4200 ms
                    // reports finishRecord(4200).
                    if (time < 1000) {            //1秒 时间过短
                        recordListener?.timeShort()
                    } else {
                        recordListener?.finishRecord(time)
                    }
                }
                isRecord = false
                recordAnim.cancel()
                reset()
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Built once and inset by half the stroke on each side so the ring stays inside the view;
        // with radius 60 and stroke 6 it spans 3 to 117.
        if (!::mRect.isInitialized) {
            val mStrokeInset = STROKE_WIDTH / 2
            val mStrokeOutset = radius * 2 - mStrokeInset
            mRect = RectF(mStrokeInset, mStrokeInset, mStrokeOutset, mStrokeOutset)
        }
        mMatrix.reset()
        if (!isDown) {
            mMatrix.postTranslate(centerX - indicator.width / 2f, centerY - indicator.height / 2f)
            canvas.drawBitmap(indicator, mMatrix, paint)
            return@onDraw
        }
        // 外圆环
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), paint.apply {
            // Clears the stroke settings left by the previous frame's arc, so both circles draw
            // filled.
            reset()
            isAntiAlias = true
            color = Color.parseColor("#BCB9BF")
        })

        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat() / 2, paint.apply {
            reset()
            isAntiAlias = true
            color = Color.parseColor("#E2DEE5")
        })

        //圆弧进度
        canvas.drawArc(mRect, 270F, progress, false, paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // Red marks a recording still under the 1-second minimum.
            color = if (time < 1000) Color.RED else Color.GREEN
            pathEffect = cornerPathEffect
            strokeCap = Paint.Cap.ROUND
            strokeWidth = STROKE_WIDTH
        })

    }

    /**
     * 业务接口
     */

    //暴露方法
    interface RecordListener {
        fun startRecord()                  //开始录制回调
        fun finishRecord(time: Long)       //结束录制回调
        fun timeShort()                    //说的是时间太短
    }

    fun setRecordListener(recordListener: RecordListener) {
        this.recordListener = recordListener
    }

}
