/*
 * A base view model for paged recycler lists. Subclasses supply raw pages through getData and turn
 * each model into an item view model through transform. request loads one page through
 * httpScheduler, posts loading, error and no-data layout events around it, and passes the result
 * to resultList along with an optional header and the page size. ForceRefresh wraps a reload
 * between refresh-on and refresh-off mutations, and transformMutation watches the resulting
 * mutations to post layout state. The header callback sets hasHeader, which transformMutation
 * reads when it judges whether a SetData means no data.
 */
package com.ixbeno.ui.base

import com.belnovia.IEvent
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.AppendData
import com.belnovia.recyclerviewmodel.LoadingItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.RecyclerViewModel
import com.belnovia.recyclerviewmodel.RemoveData
import com.belnovia.recyclerviewmodel.SetData
import com.belnovia.recyclerviewmodel.SetRefresh
import com.belnovia.recyclerviewmodel.UpdateData
import com.torririx.base.util.ex.httpScheduler
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.content.response.DeletedContent
import com.ixbeno.utils.ForceRefresh
import com.ixbeno.utils.LoadFinished
import com.ixbeno.utils.ShowErrorLayout
import com.ixbeno.utils.ShowLoadingLayout
import com.ixbeno.utils.ShowNoDataLayout
import com.ixbeno.utils.ex.resultList
import io.reactivex.Observable

/**
 * loading and anim are used only to build the initial RecyclerModel.
 */
abstract class BaseRecyclerViewModel<M : Any>(loading: Boolean = true, anim: Boolean = false) : RecyclerViewModel() {

    open val list: List<RecyclerItemViewModel<out IModel>> = listOf()

    /**
     * This reads list once, when the instance is constructed.
     */
    override val initModel: RecyclerModel = RecyclerModel(list, loading, anim)

    /**
     * Becomes true once header emits an item. Nothing shown here sets it back to false.
     */
    private var hasHeader = false

    override fun mutate(event: IEvent): Observable<IMutation> {
        if (event == ForceRefresh) {
            val setRefresh = Observable.just<IMutation>(SetRefresh(true))
            val setNoRefresh = Observable.just<IMutation>(SetRefresh(false))

            // concat subscribes to each source in turn, so SetRefresh(false) comes only after the
            // reload completes. If request errors, SetRefresh(false) is never emitted.
            return Observable.concat(setRefresh, request(true)
                    .map {
                        // An UpdateData is turned into a SetData so the refreshed page replaces
                        // the list. This also routes it through the SetData no-data check in
                        // transformMutation.
                        if (it is UpdateData) {
                            SetData(it.data)
                        } else {
                            it
                        }
                    }, setNoRefresh)
        } else {
            return super.mutate(event)
        }
    }

    override fun request(refresh: Boolean): Observable<IMutation> {

        // This is the position given to the first transform call. On a refresh it is 0. Otherwise
        // it counts the items that are not loading placeholders, so 20 items plus a loading item
        // gives 20.
        var pos = if (refresh) 0 else currentModel().items.count { it !is LoadingItemViewModel }

        val head = getData(refresh)
                .httpScheduler()
                .doOnError { it ->
                    if (refresh && currentModel().items.isEmpty()) {
                        ShowErrorLayout(this, true).post()
                    }
                    ShowLoadingLayout(this, false).post()
                    ShowNoDataLayout(this, false).post()
                }
                .doOnNext {
                    if (refresh) {
                        // The raw page never contains the header, so only an empty page means no data
                        val noDataLayout = it.isEmpty()
                        ShowNoDataLayout(this, noDataLayout).post()
                        ShowErrorLayout(this, false).post()
                        ShowLoadingLayout(this, false).post()
                    }
                    // Posted for every page that is received, whether or not it is a refresh.
                    LoadFinished(this).post()
                }
                .doOnSubscribe {
                    // The full-screen loading layout is shown only when a refresh starts from an
                    // empty list. A refresh over existing items keeps them on screen.
                    if (refresh && currentModel().items.isEmpty()) {
                        ShowLoadingLayout(this, true).post()
                        ShowNoDataLayout(this, false).post()
                        ShowErrorLayout(this, false).post()
                    }
                }
        return head
                .resultList(refresh, {
                    header().doOnNext {
                        hasHeader = true
                    }
                }, {

                    // Deleted items produce no view model and do not advance pos.
                    if (it is DeletedContent && it.is_deleted) {
                        Observable.empty()
                    } else {
                        // pos goes up by one for each emitted view model. Starting from 20, three
                        // kept items are given positions 20, 21 and 22.
                        transform(pos, it).doOnNext {
                            pos += 1
                        }
                    }
                }, true, maxSize())
    }

    /**
     * Empty by default, so hasHeader stays false unless a subclass emits a header.
     */
    open fun header(): Observable<out RecyclerItemViewModel<out IModel>> {
        return Observable.empty()
    }

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return super.transformMutation(mutation)
                .doOnNext {
                    if (it is SetData) {
                        // With a header, a single item means there is no real data
                        val noDataLayout = if (hasHeader) it.data.size <= 1 else it.data.isEmpty()
                        ShowNoDataLayout(this, noDataLayout).post()
                        ShowErrorLayout(this, false).post()
                        ShowLoadingLayout(this, false).post()
                    } else if (it is RemoveData) {
                        // The loading placeholder is not real data, so it is left out of the count
                        // below.
                        val loading = currentModel().items.firstOrNull { it is LoadingItemViewModel }
                        if (loading == null) {
                            // Removing every index means the list becomes empty. For example, 3
                            // indices out of 3 items shows the no-data layout.
                            if (it.index.size == currentModel().items.size) {
                                ShowNoDataLayout(this, true).post()
                                ShowErrorLayout(this, false).post()
                                ShowLoadingLayout(this, false).post()
                            }
                        } else {
                            // With a loading item present, removing all the other items empties
                            // the list. For example, 4 indices out of 5 items.
                            if (it.index.size == currentModel().items.size - 1) {
                                ShowNoDataLayout(this, true).post()
                                ShowErrorLayout(this, false).post()
                                ShowLoadingLayout(this, false).post()
                            }
                        }
                    } else if (it is AppendData) {
                        ShowErrorLayout(this, false).post()
                        ShowLoadingLayout(this, false).post()
                        ShowNoDataLayout(this, false).post()
                    }
                }
    }

    abstract fun transform(position: Int, model: M): Observable<out RecyclerItemViewModel<out IModel>>

    abstract fun getData(refresh: Boolean): Observable<List<M>>

    open fun maxSize(): Int {
        // The default page size passed to resultList.
        return 20
    }

    /**
     * Each item is mapped to its current model, and only the models of type T are kept.
     */
    inline fun <reified T : IModel> getReItems(): List<T> {
        return currentModel().items
                .map { it.currentModel() }
                .filterIsInstance(T::class.java)
    }

    inline fun <reified T : RecyclerItemViewModel<out IModel>>
            getItemViewModels(): List<T> = currentModel().items.filterIsInstance<T>()

    inline fun <reified T : IModel>
            /**
             * Returns item positions whose model is a T that matches action. For models [A, B, A]
             * with action true for A, the result is [0, 2].
             */
            getIndex(action: (T) -> Boolean): List<Int> {
        return currentModel().items
                .map { it.currentModel() }
                .mapIndexed { index, t ->
                    index to (t is T && action(t))
                }
                .filter { it.second }
                .map { it.first }
    }

    inline fun <reified T : IModel, R> Observable<R>.remove(crossinline action: (T, R) -> Boolean): Observable<IMutation> {
        // The indices are computed against the current model each time a value arrives, so they
        // match the list as it is at that moment.
        return flatMap {
            val index = currentModel().items
                    .map { it.currentModel() }
                    .mapIndexed { index, t ->
                        index to (t is T && action(t, it))
                    }
                    .filter { it.second }
                    .map { it.first }
            // Nothing is emitted when no item matches, so no empty RemoveData reaches
            // transformMutation.
            if (index.isEmpty()) {
                Observable.empty()
            } else {
                just(RemoveData(index))
            }
        }
    }

    /**
     * Works like remove, except that the source observable is passed as an argument instead of
     * being the receiver.
     */
    inline fun <reified T : IModel, R> removeIf(observable: Observable<R>, crossinline action: (T, R) -> Boolean): Observable<IMutation> {
        return observable.flatMap {
            val res = currentModel()
                    .items
                    .map {
                        it.currentModel()
                    }
                    .mapIndexed { index, t ->
                        index to (t is T && action(t, it))
                    }
                    .filter { it.second }
                    .map { it.first }
            if (res.isEmpty()) {
                Observable.empty()
            } else {
                just(RemoveData(res))
            }
        }
    }
}
