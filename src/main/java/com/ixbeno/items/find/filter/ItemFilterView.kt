/*
 * Binds the no-data filter row with default binding and makes the whole row open
 * FindFilterActivity when tapped.
 */
package com.ixbeno.items.find.filter

import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R
import com.ixbeno.ui.find.FindFilterActivity
import org.jetbrains.anko.startActivity

class ItemFilterView : IDefaultView<ItemFilterViewModel> {
    override fun bind(viewHolder: ItemViewHolder, viewModel: ItemFilterViewModel, position: Int) {
        super.bind(viewHolder, viewModel, position)
        // Starts the activity from the row view's own context.
        viewHolder.itemView.setOnClickListener { viewHolder.itemView.context.startActivity<FindFilterActivity>() }
    }

    override val layoutId: Int
        get() = R.layout.item_no_data_filter


}
