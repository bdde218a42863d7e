/*
 * Shows a list of topics loaded by a TopicsRequest, turning each topic into an ItemTopicViewModel
 * drawn by an ItemTopicView. The inner list view model runs the request. If a request is disposed,
 * it sets the outer item's forceRefresh flag. RefreshHotMoments bus events become Refresh events
 * merged into the normal event stream.
 */
package com.ixbeno.items.moments

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.IView
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.Refresh
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.response.Topic
import com.ixbeno.items.base.BaseItemRecyclerViewModel
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.request.TopicsRequest
import com.ixbeno.ui.base.BaseRequestListViewModel
import com.ixbeno.utils.RefreshHotMoments
import io.reactivex.Observable

class ItemMomentsTopicViewModel : BaseItemRecyclerViewModel<Topic, IModel>() {

    /**
     * This request is handed to the list view model below as its data source.
     */
    private val request = TopicsRequest()

    /**
     * An empty model, since the item keeps no state of its own.
     */
    override val initModel: IModel = object : IModel {}

    /**
     * Ignores the item and builds a new ItemTopicView for every row.
     */
    override fun generateItemView(item: RecyclerItemViewModel<out IModel>): IView<*, *> = ItemTopicView()

    override val recyclerViewModel: BaseRequestListViewModel<IListRequest<Topic>, Topic> =
        object : BaseRequestListViewModel<IListRequest<Topic>, Topic>(request) {

            // Each Topic becomes one ItemTopicViewModel, emitted as a single-value Observable, and
            // position is not used.
            override fun transform(position: Int, model: Topic): Observable<RecyclerItemViewModel<out IModel>> {
                return just(ItemTopicViewModel(model))
            }

            override fun request(refresh: Boolean): Observable<IMutation> {
                // A disposed request leaves the list stale, so force a refresh next time
                return super.request(refresh).doOnDispose {
                    // The qualified this reaches the outer item, because the anonymous list model
                    // is the receiver here.
                    this@ItemMomentsTopicViewModel.forceRefresh = true
                }
            }

            override fun transformEvent(event: Observable<IEvent>): Observable<IEvent> {
                // Also refresh whenever a RefreshHotMoments event is posted on the bus
                return Observable.merge(event, toObservable(RefreshHotMoments::class.java).map { Refresh })
            }
        }
}
