package com.ixbeno.ui.find.moments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torririx.base.util.ex.px

/**
 * Even gaps between the columns of a grid of spanCount columns; rows spanning the whole grid keep
 * none.
 */
class ItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val space = 4.px.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= spanCount) return
        // Each column gives up the same share of the gaps, so all cells keep the same width.
        val column = params.spanIndex
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
