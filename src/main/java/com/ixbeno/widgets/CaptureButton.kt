package com.ixbeno.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

/**
 * The shutter: a tap takes a photo, a hold records a video. The ring fills while recording, red
 * until the 3 s minimum and green after it; at 15 s the recording ends by itself. A finished
 * recording is then kept (✓, right) or dropped (✗, left); the arrow left of the shutter quits.
 */
class CaptureButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface CaptureListener {
        /** The shutter shows again, ready for the next take. */
        fun reInit()
        /** The take is kept (before [getRecordResult]). */
        fun determine()
        /** The arrow beside the shutter was tapped. */
        fun quit()
        /** The finger moved up by [scaleValue] px (down if negative) while recording: a zoom. */
        fun scale(scaleValue: Float)
        /** A tap: take a photo. */
        fun capture()
        /** The take is dropped (before [deleteRecordResult]). */
        fun cancel()
        /** A hold: start recording. */
        fun record()
        /** The recording ends, long enough: stop it; ✓ and ✗ follow. */
        fun rencodEnd()
        /** The recording ends before the minimum: stop it and drop it. */
        fun recordCacel()
        /** ✓: the recording is kept. */
        fun getRecordResult()
        /** ✗: the recording is dropped. */
        fun deleteRecordResult()
    }

    private enum class State { IDLE, PRESSED, RECORDING, CONFIRM }

    private var listener: CaptureListener? = null
    private var state = State.IDLE
    private var downState = State.IDLE
    private var downY = 0f
    private var recordStart = 0L
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arc = RectF()
    private val path = Path()
    private val startRecord = Runnable {
        state = State.RECORDING
        recordStart = SystemClock.uptimeMillis()
        postDelayed(endRecord, MAX_RECORD)
        listener?.record()
        invalidate()
    }
    private val endRecord = Runnable { endRecording() }

    fun setCaptureListener(listener: CaptureListener) {
        this.listener = listener
    }

    private val radius get() = min(width, height) / 2f - 2 * density

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cx = width / 2f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downState = state
                if (state == State.IDLE && hypot(event.x - cx, event.y - height / 2f) <= radius) {
                    state = State.PRESSED
                    downY = event.y
                    postDelayed(startRecord, LONG_PRESS)
                }
            }
            MotionEvent.ACTION_MOVE -> if (state == State.RECORDING) listener?.scale(downY - event.y)
            MotionEvent.ACTION_UP -> when (state) {
                State.PRESSED -> {
                    removeCallbacks(startRecord)
                    state = State.IDLE
                    listener?.capture()
                }
                State.RECORDING -> endRecording()
                // Only a touch begun on ✓ or ✗ chooses, not the release of a hold that ran to the maximum.
                State.CONFIRM -> if (downState == State.CONFIRM) {
                    state = State.IDLE
                    if (event.x < cx) listener?.run { cancel(); deleteRecordResult() }
                    else listener?.run { determine(); getRecordResult() }
                    listener?.reInit()
                }
                State.IDLE -> if (downState == State.IDLE && event.x < cx - radius) listener?.quit()
            }
            MotionEvent.ACTION_CANCEL -> when (state) {
                State.PRESSED -> {
                    removeCallbacks(startRecord)
                    state = State.IDLE
                }
                State.RECORDING -> endRecording()
                else -> Unit
            }
        }
        invalidate()
        return true
    }

    private fun endRecording() {
        removeCallbacks(endRecord)
        if (SystemClock.uptimeMillis() - recordStart < MIN_RECORD) {
            state = State.IDLE
            listener?.recordCacel()
            listener?.reInit()
        } else {
            state = State.CONFIRM
            listener?.rencodEnd()
        }
        invalidate()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(startRecord)
        removeCallbacks(endRecord)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = radius
        paint.style = Paint.Style.FILL
        when (state) {
            State.IDLE, State.PRESSED -> {
                paint.color = 0x80FFFFFF.toInt()
                canvas.drawCircle(cx, cy, r, paint)
                paint.color = Color.WHITE
                canvas.drawCircle(cx, cy, r * if (state == State.PRESSED) 0.6f else 0.75f, paint)
                if (cx - r > r / 2) {
                    // The quit arrow, a chevron pointing down, half way between the edge and the shutter.
                    val ax = (cx - r) / 2
                    val size = r / 4
                    path.reset()
                    path.moveTo(ax - size, cy - size / 2)
                    path.lineTo(ax, cy + size / 2)
                    path.lineTo(ax + size, cy - size / 2)
                    stroke(Color.WHITE)
                    canvas.drawPath(path, paint)
                }
            }
            State.RECORDING -> {
                val elapsed = SystemClock.uptimeMillis() - recordStart
                paint.color = Color.rgb(0xBC, 0xB9, 0xBF)
                canvas.drawCircle(cx, cy, r, paint)
                paint.color = Color.RED
                canvas.drawCircle(cx, cy, r / 2, paint)
                val inset = 3 * density
                arc.set(cx - r + inset, cy - r + inset, cx + r - inset, cy + r - inset)
                stroke(if (elapsed < MIN_RECORD) Color.RED else Color.GREEN)
                canvas.drawArc(arc, 270f, 360f * min(1f, elapsed / MAX_RECORD.toFloat()), false, paint)
                postInvalidateOnAnimation()
            }
            State.CONFIRM -> {
                val size = min(width / 4f, cy) * 0.8f
                val left = width / 4f
                val right = width * 3 / 4f
                paint.color = Color.WHITE
                canvas.drawCircle(left, cy, size, paint)
                canvas.drawCircle(right, cy, size, paint)
                val mark = size / 3
                path.reset()
                path.moveTo(left - mark, cy - mark)
                path.lineTo(left + mark, cy + mark)
                path.moveTo(left + mark, cy - mark)
                path.lineTo(left - mark, cy + mark)
                stroke(Color.DKGRAY)
                canvas.drawPath(path, paint)
                path.reset()
                path.moveTo(right - mark, cy)
                path.lineTo(right - mark / 3, cy + mark * 2 / 3)
                path.lineTo(right + mark, cy - mark * 2 / 3)
                stroke(Color.rgb(0x2E, 0xB8, 0x5C))
                canvas.drawPath(path, paint)
            }
        }
    }

    private fun stroke(color: Int) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3 * density
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = color
    }

    private companion object {
        const val LONG_PRESS = 500L
        const val MIN_RECORD = 3000L
        const val MAX_RECORD = 15000L
    }
}
