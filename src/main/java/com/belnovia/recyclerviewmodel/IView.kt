package com.belnovia.recyclerviewmodel

import android.view.View
import android.view.ViewGroup

/**
 * Renders one kind of row: RecyclerAdapter inflates layoutId, makes its holder with initView and
 * binds each row's view model with bind.
 */
interface IView<VH : ItemViewHolder, VM : RecyclerItemViewModel<*>> {
    val layoutId: Int

    fun initView(view: View, parent: ViewGroup): VH

    fun bind(viewHolder: VH, viewModel: VM, position: Int)
}
