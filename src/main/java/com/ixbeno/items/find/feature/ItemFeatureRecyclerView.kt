/*
 * Gives each featured-user row container its size and background before the base class creates the
 * holder.
 */
package com.ixbeno.items.find.feature

import android.view.View
import android.view.ViewGroup

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.torririx.base.util.ex.getColor
import com.torririx.base.util.ex.getPx
import com.ixbeno.R
import com.ixbeno.items.base.BaseItemRecyclerView

class ItemFeatureRecyclerView : BaseItemRecyclerView<ItemFeatureRecyclerViewModel, IModel>() {
    /**
     * Sets the height to getPx(96) and the background to c6 on the passed view, then returns
     * whatever super.initView builds from that view.
     */
    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        val layoutParams = view.layoutParams
        layoutParams.height = getPx(96).toInt()
        view.layoutParams = layoutParams
        view.setBackgroundColor(getColor(R.color.c6))
        return super.initView(view, parent)
    }
}
