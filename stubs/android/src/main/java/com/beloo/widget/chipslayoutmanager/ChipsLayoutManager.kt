// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), which no registry serves:
// its builder, handing on to the served flexbox FlexboxLayoutManager, which wraps chips into rows.
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/** HORIZONTAL lays chips out in rows that wrap; any other orientation in columns. */
class ChipsLayoutManager private constructor(context: Context, orientation: Int) :
    FlexboxLayoutManager(context, if (orientation == HORIZONTAL) FlexDirection.ROW else FlexDirection.COLUMN, FlexWrap.WRAP) {

    class Builder internal constructor(private val context: Context) {
        private var orientation = HORIZONTAL
        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }
        fun build() = ChipsLayoutManager(context, orientation)
    }

    companion object {
        const val HORIZONTAL = 1

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
