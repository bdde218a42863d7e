/*
 * View model for a row whose content is a nested list. It lazily builds one RecyclerAdapter over
 * recyclerViewModel and caches it, and generateItemView creates each child view. refreshAdapter
 * builds a replacement adapter, which the view stores when forceRefresh is set.
 */
package com.ixbeno.items.base

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerAdapter
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.ui.base.BaseRequestListViewModel

abstract class BaseItemRecyclerViewModel<T : Any, M : IModel> : RecyclerItemViewModel<M>() {

    var adapter_: RecyclerAdapter? = null

    abstract fun generateItemView(item: RecyclerItemViewModel<*>): IView<*, *>

    abstract val recyclerViewModel: BaseRequestListViewModel<IListRequest<T>, T>

    val adapter: RecyclerAdapter
        get() {
            // A null adapter_, whether initial or assigned from outside, is rebuilt on the next
            // read.
            if (adapter_ == null) {
                adapter_ = refreshAdapter()
            }
            return adapter_!!
        }

    var forceRefresh: Boolean = false

    fun refreshAdapter(): RecyclerAdapter {
        return RecyclerAdapter(recyclerViewModel) {
            return@RecyclerAdapter generateItemView(it)
        }.apply {
            disposeWhenDetached = false
        }
    }
}
