package com.belnovia.recyclerviewmodel

import android.view.View
import android.view.ViewGroup

/**
 * A row with the plain ItemViewHolder; by default it binds nothing.
 */
interface IDefaultView<VM : RecyclerItemViewModel<*>> : IView<ItemViewHolder, VM> {

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder = ItemViewHolder(view)

    override fun bind(viewHolder: ItemViewHolder, viewModel: VM, position: Int) {}
}
