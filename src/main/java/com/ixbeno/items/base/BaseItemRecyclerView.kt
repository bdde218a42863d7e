/*
 * Base view for a row that contains a nested horizontal RecyclerView. initView gives that list its
 * layout manager once. bind rebuilds the adapter when the view model's forceRefresh flag is set.
 * It then attaches the view model's adapter and sends ForceRefresh to the list view model whenever
 * the list shows a different adapter.
 */
package com.ixbeno.items.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.IDefaultView
import com.belnovia.recyclerviewmodel.ItemViewHolder
import com.ixbeno.R
import com.ixbeno.utils.ForceRefresh

open class BaseItemRecyclerView<T : BaseItemRecyclerViewModel<*, M>, M : IModel> : IDefaultView<T> {
    lateinit var recyclerView: RecyclerView
        protected set
    override val layoutId: Int = R.layout.item_recyclerview

    override fun initView(view: View, parent: ViewGroup): ItemViewHolder {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = generateLayoutManager(view.context)
        return super.initView(view, parent)
    }

    open fun generateLayoutManager(context: Context): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun bind(viewHolder: ItemViewHolder, viewModel: T, position: Int) {
        with(viewHolder) {
            if (viewModel.forceRefresh) {
                // The flag is cleared right after, so later binds reuse this adapter.
                viewModel.adapter_ = viewModel.refreshAdapter()
                viewModel.forceRefresh = false
            }
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
            // A recycled holder may still carry another row's adapter, and reattaching only on a
            // mismatch keeps the list from resetting on every bind.
            if (recyclerView.adapter != viewModel.adapter) {
                recyclerView.adapter = viewModel.adapter
                viewModel.recyclerViewModel.action.onNext(ForceRefresh)
            }
        }
    }
}
