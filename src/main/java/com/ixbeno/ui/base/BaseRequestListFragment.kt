/*
 * Fragment version of the request-backed list. Its hooks receive the stream itself and return a
 * new one, so subclasses can filter or rewrite mutations and events, not just add to them.
 * Mutations pass through the fragment's transformMutation, then the base handling, then
 * afterTransformMutation. header and maxSize are forwarded to the view model too.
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

abstract class BaseRequestListFragment<T : Any> :
    BaseListFragment<BaseRequestListViewModel<IListRequest<T>, T>>() {

    override fun recyclerViewModel(): BaseRequestListViewModel<IListRequest<T>, T> =
        object : BaseRequestListViewModel<IListRequest<T>, T>(generateRequest()) {

            // The nesting sets the order: transformMutation sees raw mutations, and
            // afterTransformMutation sees what the base handling produced.
            override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> =
                this@BaseRequestListFragment.afterTransformMutation(
                    super.transformMutation(this@BaseRequestListFragment.transformMutation(mutation))
                )

            override fun transform(
                position: Int,
                model: T
            ): Observable<out RecyclerItemViewModel<out IModel>> =
                this@BaseRequestListFragment.transform(position, model)

            override fun transformEvent(event: Observable<IEvent>) =
                super.transformEvent(this@BaseRequestListFragment.transformEvent(event))

            override fun header(): Observable<out RecyclerItemViewModel<out IModel>> =
                this@BaseRequestListFragment.header()

            override fun maxSize(): Int = this@BaseRequestListFragment.maxSize()
        }

    abstract fun generateRequest(): IListRequest<T>

    open fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> = mutation

    open fun afterTransformMutation(mutation: Observable<IMutation>): Observable<IMutation> = mutation

    abstract fun transform(position: Int, model: T):
            Observable<out RecyclerItemViewModel<out IModel>>

    open fun transformEvent(event: Observable<IEvent>): Observable<IEvent> = event

    open fun header(): Observable<out RecyclerItemViewModel<out IModel>> =
        Observable.empty<RecyclerItemViewModel<out IModel>>()

    /**
     * The value returned to the view model's maxSize; override it to change the default of 20.
     */
    open fun maxSize(): Int = 20

    // Emits a RemoveData with the indices of all items of type T for which action returns true.
    inline fun <reified T : IModel, R> Observable<R>.remove(crossinline action: T.(R) -> Boolean): Observable<IMutation> {
        // The cast is checked once, when remove is called, and throws ClassCastException if the
        // view model is not a BaseRecyclerViewModel. The items are read again on each emitted
        // value.
        val listViewModel = viewModel.recyclerViewModel as BaseRecyclerViewModel<*>
        // For rows A, B, C where only B is of type T and action returns true, this emits
        // RemoveData([1]). If no row matches, nothing is emitted.
        return flatMap { value ->
            (listViewModel.currentModel() as RecyclerModel).items
                .map { it.currentModel() }
                .map { if (it is T) it.action(value) else false }
                .withIndex()
                .filter { it.value }
                .map { it.index }
                .run { if (isEmpty()) Observable.empty<IMutation>() else RemoveData(this).just() }
        }
    }
}
