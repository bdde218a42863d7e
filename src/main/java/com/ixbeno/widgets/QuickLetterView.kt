/*
 * Shows a vertical column of single-character labels and turns touches on it into letter indexes.
 * Setting letters rebuilds one TextView child per entry and clears the stored child tops, onLayout
 * then records each child's top edge, and onTouchEvent matches the touch height against those
 * tops. The matched index goes out through action, but only when it differs from the last one
 * sent. Touches that arrive before the next layout find no tops and send nothing.
 */
package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torririx.base.util.ex.getColor
import com.ixbeno.R
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class QuickLetterView : LinearLayout {

    /**
     * Top edge of each child in pixels, in child order. It is empty between a letters change and
     * the next layout.
     */
    var heights = ArrayList<Int>()
    private var lastIndex = -1
    /**
     * Only children built by a later letters change get this color. Changing it does not recolor
     * existing labels.
     */
    var color = getColor(R.color.c3)

    var letters: List<String> = ArrayList()
        set(value) {
            // Children are rebuilt only when the joined text differs, so assigning an equal list
            // keeps the current views.
            if (letters.joinToString("") != value.joinToString("")) {
                field = value
                removeAllViews()
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. One params object is shared by
                // every child.
                val params = LayoutParams(-1, -2)
                value.forEach {
                    (View.inflate(context, R.layout.item_quick_letter_child, null) as TextView).apply {
                        setTextColor(color)
                        // Only the first character is shown, so "Beta" shows "B".
                        text = it.substring(0, 1)
                        layoutParams = params
                        addView(this)
                    }
                }
                heights.clear()
                postInvalidate()
            }
        }

    fun reset() {
        lastIndex = -1
    }

    /**
     * Emits the index of the touched letter. toSerialized serializes the onNext calls.
     */
    val action: Subject<Int> = PublishSubject.create<Int>().toSerialized()

    constructor(context: Context) : super(context) {
        orientation = LinearLayout.VERTICAL
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        orientation = LinearLayout.VERTICAL
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A new press forgets the last index, so touching the same letter again emits it again.
        if (event.action == MotionEvent.ACTION_DOWN) lastIndex = -1
        if (letters.isNotEmpty()) {
            var index : Int? = null
            val y = event.y.toInt()
            // Last child whose top edge lies above the touch point
            (0 until heights.size).forEach {
                // Tops grow downwards, so this ends on the last top at or above y. With heights
                // [0, 40, 80] and y = 55 it picks 1, and a y above 0 picks nothing.
                if (y >= heights[it]) {
                    index = it
                }
            }
            index?.let {
                var clamped = it
                if (clamped < 0) {
                    clamped = 0
                }
                if (clamped >= letters.size) {
                    clamped = letters.size - 1
                }
                // Emits only when the letter changes, so dragging within one letter emits once;
                // a new touch or reset() lets it emit again.
                if (lastIndex != clamped) action.onNext(clamped)
                lastIndex = clamped
            }
        }
        // Claiming every event keeps the move events of the gesture coming here.
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (letters.isNotEmpty() && height > 0){
            heights.clear()
            (0 until childCount).forEach {
                heights.add(getChildAt(it).top)
            }
        }
    }
}
