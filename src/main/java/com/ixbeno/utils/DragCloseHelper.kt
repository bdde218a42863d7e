package com.ixbeno.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min

/**
 * Drag to close: the activity hands it every touch (handleEvent in dispatchTouchEvent). A drag in
 * the closing direction moves and shrinks the child view and fades the parent's background; let go
 * past a quarter of the parent's height it closes (the listener's dragClose), otherwise the child
 * springs back (dragCancel).
 */
class DragCloseHelper(context: Context) {

    enum class CloseDirection { SlipUp, SlipDown, Both }

    interface DragCloseListener {
        /** True while the content handles the touches itself (no drag then). */
        fun intercept(): Boolean
        fun dragStart()
        fun dragging(percent: Float, x: Float, y: Float)
        fun dragCancel()
        fun dragClose(isShareElementMode: Boolean)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var direction = CloseDirection.SlipDown
    private var shareElementMode = false
    private var parent: View? = null
    private var child: View? = null
    private var listener: DragCloseListener? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setDirectionToClose(direction: CloseDirection) {
        this.direction = direction
    }

    fun setShareElementMode(shareElementMode: Boolean) {
        this.shareElementMode = shareElementMode
    }

    fun setDragCloseViews(parent: View, child: View) {
        this.parent = parent
        this.child = child
    }

    fun setDragCloseListener(listener: DragCloseListener) {
        this.listener = listener
    }

    private fun allowed(dy: Float) = when (direction) {
        CloseDirection.SlipUp -> dy < 0
        CloseDirection.SlipDown -> dy > 0
        CloseDirection.Both -> true
    }

    /** Returns true when the touch belongs to a drag (the activity then passes it on no further). */
    fun handleEvent(event: MotionEvent): Boolean {
        val parent = parent ?: return false
        val child = child ?: return false
        if (listener?.intercept() == true) return false
        val dy = event.rawY - downY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && event.pointerCount == 1 && abs(dy) > touchSlop && abs(dy) > abs(event.rawX - downX) && allowed(dy)) {
                    dragging = true
                    listener?.dragStart()
                }
                if (dragging) {
                    val percent = min(1f, abs(dy) / parent.height.coerceAtLeast(1))
                    child.translationX = event.rawX - downX
                    child.translationY = if (allowed(dy)) dy else 0f
                    child.scaleX = 1 - percent / 2
                    child.scaleY = 1 - percent / 2
                    parent.background?.mutate()?.alpha = (255 * (1 - percent)).toInt()
                    listener?.dragging(percent, child.translationX, child.translationY)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && allowed(dy) && abs(dy) > parent.height / 4f) {
                    listener?.dragClose(shareElementMode)
                } else {
                    child.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(200).start()
                    parent.background?.mutate()?.alpha = 255
                    listener?.dragCancel()
                }
                return true
            }
        }
        return false
    }
}
