/*
 * Renders an empty list row whose height comes from the constructor, using ItemEmptyViewModel as
 * its data and the item_empty layout.
 */
package com.ixbeno.items.common

import android.view.View
import android.view.ViewGroup
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R

class ItemEmptyView(
    private val height: Int
) : IDefaultView<ItemEmptyViewModel> {

    override val layoutId = R.layout.item_empty


    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemEmptyViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
    }

    override fun initView(view: View, group: ViewGroup): ItemViewHolder {
        // The params object is assigned back after editing so the view applies the new height, and
        // this happens before super.initView builds the holder.
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
        return super.initView(view, group)
    }
}
