/*
 * Drives a list widget's state from events: mutate turns Refresh and LoadMore events into mutation
 * streams built from the subclass's request, and scan applies each mutation to the shared
 * RecyclerModel in place. Refresh wraps the request between SetRefresh(true) and SetRefresh(false)
 * and turns UpdateData into SetData, while LoadMore turns it into AppendData and reports progress
 * to the loading item. Item view models are subscribed when they enter the list and disposed when
 * they leave it.
 */
package com.belnovia.recyclerviewmodel

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.WidgetViewModel
import io.reactivex.Observable

abstract class RecyclerViewModel : WidgetViewModel<RecyclerModel>() {

    /**
     * Counts every entry in items, including a trailing loading item when one is present.
     */
    val count get() = currentModel().items.size

    override fun mutate(event: IEvent): Observable<IMutation> {
        return when (event) {
            is Refresh -> {
                // Skipped while a refresh or load is in progress, so overlapping requests emit
                // nothing.
                if (currentModel().isRefresh || currentModel().isLoading) {
                    Observable.empty()
                } else {
                    // concat keeps the order: the refresh flag is set before any request result
                    // arrives and is cleared only after request(true) completes.
                    Observable.concat(
                            Observable.just(SetRefresh(true)),
                            request(true).map {
                                if (it is UpdateData) {
                                    SetData(it.data)
                                } else {
                                    it
                                }
                            },
                            Observable.just(SetRefresh(false))
                    )
                }
            }
            is LoadMore -> {
                if (currentModel().isRefresh || currentModel().isLoading) {
                    Observable.empty()
                } else {
                    // Runs when mutate is called, before the returned stream is subscribed, so the
                    // loading item shows Loading at once.
                    currentModel().loadingViewModel?.action?.onNext(LoadingItemViewModel.StateEvent.SetState(LoadingItemViewModel.State.Loading))
                    request(false).map {
                        if (it is UpdateData) {
                            AppendData(it.data)
                        } else {
                            it
                        }
                    }.doOnNext {
                        when (it) {
                            is LoadFailure -> {
                                currentModel().loadingViewModel?.action?.onNext(LoadingItemViewModel.StateEvent.SetState(LoadingItemViewModel.State.Failure))
                            }
                            is AppendData -> {
                                currentModel().loadingViewModel?.action?.onNext(LoadingItemViewModel.StateEvent.SetState(LoadingItemViewModel.State.Success))
                            }
                        }
                    }
                }
            }
            is RecyclerViewEventMutation -> {
                // These mutations pass straight through when sent as events.
                Observable.just(event)
            }
            else -> {
                super.mutate(event)
            }
        }
    }

    /**
     * Subclasses override this to fetch data, with refresh true for a reload; the default emits
     * nothing, so Refresh then only toggles the flag.
     */
    open fun request(refresh: Boolean): Observable<IMutation> {
        return Observable.empty()
    }

    /**
     * Changes the given model in place and returns that same instance.
     */
    override fun scan(model: RecyclerModel, mutation: IMutation): RecyclerModel {
        when (mutation) {
            is SetRefresh -> {
                model.isRefresh = mutation.value
                return model
            }
            is SetAnim -> {
                model.anim = mutation.value
                return model
            }
            is SetData -> {
                // Old items are disposed before replacement, and the loading item is appended only
                // when the new list is not empty.
                model.items.forEach { it.dispose() }
                model.items = mutation.data
                if (model.hasLoadingItem) {
                    if (model.loadingViewModel == null) {
                        model.loadingViewModel = LoadingItemViewModel()
                    }
                    model.loadingViewModel?.let {
                        if (model.items.isNotEmpty()) {
                            model.items += it
                        }
                    }
                }
                // Subscribes every entry, the loading item included.
                model.items.forEach {
                    it.disposable = it.model.subscribe()
                }
                return model
            }
            is AppendData -> {
                // Strips the trailing loading item so new data lands before it, e.g. [A, B, L]
                // plus [C] gives [A, B, C, L].
                if (model.items.isNotEmpty() && model.items.last() is LoadingItemViewModel) {
                    model.items = model.items.subList(0, model.items.size - 1)
                }
                model.items += mutation.data
                mutation.data.forEach {
                    it.disposable = it.model.subscribe()
                }
                model.loadingViewModel?.let {
                    model.items += it
                }
            }
            is ReplaceData -> {
                // Each listed position takes the data element at the same place in index, e.g.
                // index [0, 2] with data [X, Y] turns [a, b, c] into [X, b, Y].
                model.items = model.items.mapIndexed { i, value ->
                    if (mutation.index.contains(i)) {
                        value.dispose()
                        mutation.data[mutation.index.indexOf(i)].apply {
                            disposable = this.model.subscribe()
                        }
                    } else {
                        value
                    }
                }
            }
            is RemoveLoadingItem -> {
                // Also clears loadingViewModel, so a later AppendData no longer re-adds a loading
                // item.
                if (model.items.isNotEmpty() && model.items.last() is LoadingItemViewModel) {
                    model.items = model.items.subList(0, model.items.size - 1)
                    model.loadingViewModel?.dispose()
                    model.loadingViewModel = null
                }
            }
            is RemoveData -> {
                // Removed items are disposed, e.g. index [1] turns [a, b, c] into [a, c].
                model.items = model.items.filterIndexed { i, value ->
                    val remove = mutation.index.contains(i)
                    if (remove) value.dispose()
                    !remove
                }
            }
        }
        return model
    }

}
