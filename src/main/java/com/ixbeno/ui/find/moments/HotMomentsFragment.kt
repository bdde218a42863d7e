/*
 * A moments list that sends `MomentsListRequest("3")` and puts a story header in front of the
 * items. The header is drawn by `ItemMomentsStoryRecyclerView`. `header` keeps the header model in
 * `item`, so `onRefresh` can pass a `Refresh` action to that header's nested list.
 */
package com.ixbeno.ui.find.moments

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.just
import com.ixbeno.R
import com.ixbeno.items.moments.ItemMomentsStoryRecyclerView
import com.ixbeno.items.moments.ItemMomentsStoryViewModel
import com.ixbeno.network.request.moments.MomentsListRequest
import io.reactivex.Observable

class HotMomentsFragment : MomentsFragment() {
    override val layoutId = R.layout.fragment_hot_moments

    override fun generateRequest(): MomentsListRequest {
        return MomentsListRequest("3")
    }

    override fun header(): Observable<out RecyclerItemViewModel<out IModel>> {
        // Reuses a story model already among the items if there is one, so a rebuild keeps the
        // same header instead of making a second one.
        item = items.filterIsInstance<ItemMomentsStoryViewModel>().firstOrNull() ?: ItemMomentsStoryViewModel()
        // `item` was assigned a non-null value on the line above; the elvis branch only satisfies
        // the nullable property type.
        return item?.just() ?: ItemMomentsStoryViewModel().just()
    }

    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return when (viewModel) {
            is ItemMomentsStoryViewModel -> ItemMomentsStoryRecyclerView()
            else -> super.generateItemView(viewModel)
        }
    }

    override fun onRefresh() {
        // Only the header's nested list gets `Refresh`, and the superclass refresh is not called.
        // Before `header` has run, `item` is null and nothing happens.
        item?.recyclerViewModel?.action?.onNext(Refresh)
    }

    private var item: ItemMomentsStoryViewModel? = null
}
