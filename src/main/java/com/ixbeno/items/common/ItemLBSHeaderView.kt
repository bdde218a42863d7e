/*
 * Header row for the location list that shares ItemEmptyViewModel, since it shows no data, and
 * only supplies the item_lbs_location_header layout, leaving bind and initView to the IDefaultView
 * defaults.
 */
package com.ixbeno.items.common

import android.view.View
import android.view.ViewGroup
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R

class ItemLBSHeaderView : IDefaultView<ItemEmptyViewModel> {
    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemEmptyViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
    }

    override fun initView(view: View, group: ViewGroup): ItemViewHolder {
        return super.initView(view, group)
    }

    override val layoutId: Int
        get() = R.layout.item_lbs_location_header
}
