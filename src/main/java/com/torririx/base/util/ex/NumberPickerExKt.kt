/*
 * Recolors the text of a NumberPicker and of the pickers inside a spinner-style DatePicker. The
 * DatePicker form walks a fixed child layout and hands each NumberPicker to the NumberPicker form.
 * That form recolors the EditText showing the current value and, through reflection, the Paint the
 * wheel draws its other values with.
 */
package com.torririx.base.util.ex

import android.graphics.Paint
import android.util.Log
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker

fun DatePicker.setTextColor(color: Int) {
    // Child 0 and its own child 0 must both be LinearLayouts, or this throws ClassCastException.
    val child0 = (getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
    for (i in 0 until child0.childCount) {
        val child = child0.getChildAt(i)
        if (child is NumberPicker) {
            child.setTextColor(color)
        }
    }
}

fun NumberPicker.setTextColor(color: Int) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is EditText) {
            try {
                val selectorWheelPaintField = NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
                selectorWheelPaintField.isAccessible = true
                (selectorWheelPaintField.get(this) as Paint).color = color
                child.setTextColor(color)
                invalidate()
            } catch (e1: NoSuchFieldException) {
                // When reflection fails, a warning is logged and this child keeps its old color.
                Log.w("applog", e1)
            } catch (e1: IllegalAccessException) {
                Log.w("applog", e1)
            } catch (e1: IllegalArgumentException) {
                Log.w("applog", e1)
            }

        }
    }
}
