/*
 * Makes a ConstraintLayout checkable, so a state_checked selector on its background follows the
 * checked flag. toggle flips the flag, refreshes the drawable state and then calls the listener if
 * one was set. setChecked updates the state without calling the listener.
 */
package com.ixbeno.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

class CheckableConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), Checkable {

    private val CHECKED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_checked)
    private var isChecked: Boolean = false
    lateinit var checkedChangedListener: (checked: Boolean) -> Unit

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that merging state_checked below fits in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }


    override fun isChecked(): Boolean = isChecked

    override fun toggle() {
        isChecked = !isChecked
        refreshDrawableState()
        // The listener is optional; this check avoids the exception that reading an unset lateinit
        // would throw.
        if (this::checkedChangedListener.isInitialized) {
            checkedChangedListener.invoke(isChecked)
        }
    }

    /**
     * Change the state of the drawable to match the new state of the view.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val d = background
        if (d != null) {
            // Pushes the merged state onto the background so its selector picks the checked or the
            // plain image.
            d.state = drawableState
            invalidate()
        }
    }

    fun setOnCheckedChangedListener(listener: (checked: Boolean) -> Unit) {
        checkedChangedListener = listener
    }
}
