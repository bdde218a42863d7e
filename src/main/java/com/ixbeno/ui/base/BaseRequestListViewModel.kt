/*
 * Turns an IListRequest into a recycler view model. getData loads from the request, and request()
 * first emits a cached list, then the base class's normal load. The constructor takes over error
 * handling: it saves the request's error mode, switches it to noCatch, and getData shows the
 * failure toast itself only if the saved mode was catchShowError. The loading flag comes from
 * IPageListRequest.hasLoading, and is false for other requests.
 */
package com.ixbeno.ui.base

import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RecyclerModel
import com.belnovia.recyclerviewmodel.SetData
import com.belnovia.recyclerviewmodel.SetRefresh
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.ixbeno.network.ApiThrowable
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.IListRequest
import com.ixbeno.network.base.IPageListRequest
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable
import timber.log.Timber

abstract class BaseRequestListViewModel<T : IListRequest<M>, M : Any>(val request: T) :
    BaseRecyclerViewModel<M>((request as? IPageListRequest<*, *>)?.hasLoading() ?: false) {

    /**
     * This is read before the init block overwrites it; initializers and init blocks run in
     * declaration order.
     */
    private val originError = (request as? BaseListRequest<*>)?.error

    init {
        (request as? BaseListRequest<*>)?.error = RequestErrorCatch.noCatch
    }

    override fun getData(refresh: Boolean): Observable<List<M>> {
        if (refresh && request is IPageListRequest<*, *>) {
            request.clearLast()
        }
        return request.requestList(refresh).doOnError {
            // A toast is shown for a non-ApiThrowable, or for an ApiThrowable with isShow set.
            // doOnError does not consume the error, so subscribers still receive it. A null
            // message gives empty toast text.
            if (originError != null && originError == RequestErrorCatch.catchShowError &&
                (it !is ApiThrowable || it.isShow)
            ) {
                ShowFailedToast(it.message ?: "").post()
            }
        }
    }

    private fun setCache(refresh: Boolean): Observable<IMutation> {
        // The cache is used only on a refresh while the list is empty, so cached rows never
        // replace loaded data.
        return if (refresh && (currentModel() as RecyclerModel).items.isEmpty()) {
            // count is raised once for each emitted row view model, and concatMap runs the
            // transforms in order. So if item 0 yields two rows, item 1 is transformed with
            // position 2.
            var count = 0
            request.readListFromCache().just()
                .flatMap { Observable.fromIterable(it) }
                .concatMap { transform(count, it).doOnNext { count++ } }
                .reduce(listOf<RecyclerItemViewModel<out IModel>>()) { t1, t2 -> t1 + t2 }
                .toObservable()
                .let {
                    val transform = it
                    // The header, if any, comes first. An empty result is filtered out, so no
                    // SetData is sent. Otherwise SetRefresh(true) comes before SetData. Cache
                    // errors are swallowed so that the network load still runs.
                    Observable.concat(
                        header().map { listOf(it) },
                        transform
                    )
                        .reduce(listOf<RecyclerItemViewModel<out IModel>>()) { t1, t2 -> t1 + t2 }
                        .filter { it.isNotEmpty() }
                        .map { SetData(it) }
                        .toObservable()
                        .flatMap { Observable.just(SetRefresh(true), it) }
                        .onErrorResumeNext(Observable.empty())
                }
        } else {
            Observable.empty()
        }
    }

    /**
     * concat lets the cache mutations finish before the base request is subscribed.
     */
    override fun request(refresh: Boolean): Observable<IMutation> =
        Observable.concat(setCache(refresh), super.request(refresh))
            .doOnDispose { Timber.e("dispose   $this") }

}
