/*
 * Supplies the featured-user list. FeatureUserRequest results flow through the inner list view
 * model, each FeatureUser is wrapped in an ItemFeatureViewModel, and every item is drawn by an
 * ItemFeatureView.
 */
package com.ixbeno.items.find.feature

import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.just
import com.ixbeno.content.response.FeatureUser
import com.ixbeno.items.base.BaseItemRecyclerViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.find.FeatureUserRequest
import com.ixbeno.ui.base.BaseRequestListViewModel

import io.reactivex.Observable

class ItemFeatureRecyclerViewModel : BaseItemRecyclerViewModel<FeatureUser, IModel>() {
    /**
     * An empty IModel, since this wrapper keeps no fields of its own.
     */
    override val initModel: IModel = object : IModel {}

    override val recyclerViewModel = object : BaseRequestListViewModel<IListRequest<FeatureUser>, FeatureUser>(FeatureUserRequest()) {

        override fun request(refresh: Boolean): Observable<IMutation> {
            // Reload the list next time if this request is cancelled
            return super.request(refresh).doOnDispose { forceRefresh = true }
        }

        // Emits one item view model per user as a single-value Observable; position is not used.
        override fun transform(position: Int, model: FeatureUser): Observable<RecyclerItemViewModel<out IModel>> {
            return just(ItemFeatureViewModel(model))
        }

    }

    /**
     * Returns a new ItemFeatureView for every item, whatever its content.
     */
    override fun generateItemView(item: RecyclerItemViewModel<out IModel>): IView<*, *> {
        return ItemFeatureView()
    }

}
