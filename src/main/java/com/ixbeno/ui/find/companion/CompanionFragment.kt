/*
 * Lists companions fetched by GetCompanionListRequest. Each Companion is turned into a model
 * through its model() extension, wrapped in ItemCompanionViewModel, and every row is drawn by
 * ItemCompanionView. The header starts an order fetch but adds no rows.
 */
package com.ixbeno.ui.find.companion

import com.belnovia.IModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.just
import com.ixbeno.content.response.Companion
import com.ixbeno.items.companion.ItemCompanionView
import com.ixbeno.items.companion.ItemCompanionViewModel
import com.ixbeno.items.companion.model
import com.ixbeno.network.request.GetCompanionListRequest
import com.ixbeno.ui.base.BaseRequestListFragment
import com.ixbeno.utils.OrderManager
import io.reactivex.Observable

class CompanionFragment : BaseRequestListFragment<Companion>() {


    // 获取请求
    override fun generateRequest(): GetCompanionListRequest {
        return GetCompanionListRequest()
    }

    // 转换成ItemModel
    override fun transform(position: Int, model: Companion): Observable<ItemCompanionViewModel> {
        // The model is wrapped in a one-item Observable and then mapped into the view model the
        // list expects.
        return model.model().just().map { ItemCompanionViewModel(it) }
    }

    // 通过model获取具体的item样式
    override fun generateItemView(viewModel: RecyclerItemViewModel<out IModel>): ItemCompanionView {
        // The view model is ignored because there is only one row type.
        return ItemCompanionView()
    }

    override fun header(): Observable<out RecyclerItemViewModel<out IModel>> {
        // Subscribing to the header runs OrderManager.fetchAll(false). Each result is swapped for
        // an empty Observable, so no header items are ever emitted.
        return OrderManager.fetchAll(false).flatMap { Observable.empty<RecyclerItemViewModel<IModel>>() }
    }
}
