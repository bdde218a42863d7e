package com.ixbeno.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider of an item's view type (the item layout) below each item of that type, as
 * high as the drawable; items of other types get none.
 */
class VerticalItemDecoration(private val dividers: Map<Int, Drawable>) : RecyclerView.ItemDecoration() {

    private fun divider(view: View, parent: RecyclerView): Drawable? {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return null
        return parent.adapter?.getItemViewType(position)?.let { dividers[it] }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, divider(view, parent)?.intrinsicHeight ?: 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val drawable = divider(child, parent) ?: continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }
}
