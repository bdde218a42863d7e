/*
 * Builds an activity's list view model from hooks on the activity. recyclerViewModel wraps the
 * request from generateRequest in an anonymous BaseRequestListViewModel, which calls back into the
 * activity for each item's transform and merges in the activity's extra mutation and event
 * streams. Subclasses must supply the request and the per-item transform, and may add further
 * streams. The remove extension turns values from any stream into RemoveData mutations for
 * matching rows.
 */
package com.ixbeno.ui.base

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.torririx.base.util.ex.just
import com.ixbeno.network.base.IListRequest
import io.reactivex.Observable

abstract class BaseRequestListActivity<T : Any> :
    BaseListActivity<BaseRequestListViewModel<IListRequest<T>, T>>() {

    /**
     * generateRequest is called here, while the view model is being built, so a subclass must be
     * able to build its request at that point.
     */
    override fun recyclerViewModel(): BaseRequestListViewModel<IListRequest<T>, T> =
        object : BaseRequestListViewModel<IListRequest<T>, T>(generateRequest()) {

            override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> =
                super.transformMutation(Observable.merge(mutation, transformMutation()))

            override fun transform(position: Int, model: T) =
                this@BaseRequestListActivity.transform(position, model)

            override fun transformEvent(event: Observable<IEvent>) =
                Observable.merge(event, this@BaseRequestListActivity.transformEvent())
        }

    abstract fun generateRequest(): IListRequest<T>

    /**
     * The default is an empty stream, so merging it leaves the base mutations unchanged.
     */
    open fun transformMutation(): Observable<IMutation> = Observable.empty<IMutation>()

    abstract fun transform(position: Int, model: T):
            Observable<out RecyclerItemViewModel<out IModel>>

    open fun transformEvent(): Observable<IEvent> = Observable.empty<IEvent>()

    // Emits a RemoveData with the indices of all items of type T for which action returns true.
    inline fun <reified T : IModel, R> Observable<R>.remove(crossinline action: T.(R) -> Boolean):
            Observable<IMutation> =
        flatMap { value ->
            (recyclerViewModel.currentModel() as RecyclerModel).items
                .map { it.currentModel() }
                .map { if (it is T) it.action(value) else false }
                .withIndex()
                .filter { it.value }
                .map { it.index }
                .run { if (isEmpty()) Observable.empty<IMutation>() else RemoveData(this).just() }
        }

}
