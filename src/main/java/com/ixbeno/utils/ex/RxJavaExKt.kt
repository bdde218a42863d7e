/*
 * Kotlin extensions on Observable for list paging and loading indicators. resultList turns one
 * page of source items into a single UpdateData mutation. On refresh the header is put first, and
 * RemoveLoadingItem follows when the page is short. Errors are printed and optionally shown as a
 * toast, then ended quietly on refresh or replaced by LoadFailure. The two loading variants show
 * and hide an indicator around the subscribe, item, error, complete and dispose callbacks.
 */
package com.ixbeno.utils.ex

import android.content.Context
import android.os.Handler
import com.belnovia.IModel
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.LoadFailure
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.belnovia.recyclerviewmodel.RemoveLoadingItem
import com.belnovia.recyclerviewmodel.UpdateData
import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ShowLoading
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.just
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.progressDialog
import io.reactivex.Observable

/**
 * 底部"加载更多"的逻辑耦合到[Observable]的扩展中, 方便在任何地方使用
 *
 * @param limit 每次请求返回的数据量如果小于[limit], 认为是到底了
 */
fun <T> Observable<List<T>>.resultList(refresh: Boolean,
                                       header: () -> Observable<out RecyclerItemViewModel<out IModel>>,
                                       transform: (T) -> Observable<out RecyclerItemViewModel<out IModel>>, snackBar: Boolean = true, limit: Int = 20): Observable<IMutation> = flatMap {
    val list = it.map {
        // Each item is transformed inside concat, so the resulting view models keep the order of
        // the source list.
        it.just().flatMap { transform(it).catchError(false) }
    }.let {
        // reduce with an empty seed always emits exactly one list, even for an empty page.
        Observable.concat(it).reduce(listOf<RecyclerItemViewModel<*>>()) { t1, t2 ->
            t1 + t2
        }.toObservable()
    }.let {
        // The header goes first only when refreshing, and the whole page is folded into one
        // UpdateData.
        Observable.concat((if (refresh) header() else Observable.empty()).map { listOf(it) }, it)
        .reduce(listOf<RecyclerItemViewModel<*>>()) { t1, t2 -> t1 + t2 }
        .toObservable()
        .map { UpdateData(it) }
    }
    // With limit 20, a page of 12 emits UpdateData and then RemoveLoadingItem, while a page of 20
    // emits only UpdateData.
    if (it.isEmpty() || it.size < limit)
        Observable.concat(list, RemoveLoadingItem.just())
    else
        list
}.doOnError { t: Throwable ->
    t.printStackTrace()
    if (snackBar) {
        val apiMessage = t.getApiMessage()
        ShowFailedToast(apiMessage).post()
    }
}.onErrorResumeNext(if (refresh) Observable.empty() else LoadFailure.just())

fun <T> Observable<T>.loading(delay: Int = 0): Observable<T> = this.compose {
    // This flag is created once per loading() call, so every subscription to the returned
    // Observable shares it.
    var isComplete = false
    it.doOnError {
        isComplete = true
        ShowLoading(false).post()
    }.doOnNext {
        isComplete = true
        ShowLoading(false).post()
    }.doOnSubscribe {
        if (delay == 0) {
            ShowLoading(true).post()
        } else {
            // Handler() binds to the subscribing thread's Looper. The indicator appears only if
            // nothing finished within delay milliseconds.
            Handler().postDelayed({
                                      if (!isComplete)
                                          ShowLoading(true).post()
                                  }, delay.toLong())
        }
    }.doOnComplete {
        isComplete = true
        ShowLoading(false).post()
    }.doOnDispose {
        isComplete = true
        ShowLoading(false).post()
    }
}


fun <T> Observable<T>.loading(context: Context): Observable<T> = this.compose {
    // The dialog is created once when compose runs, and every subscribe shows that same dialog
    // again.
    val dialog = context.progressDialog()
    it.doOnError {
        if (dialog.isShowing)
            dialog.dismiss()
    }.doOnNext {
        if (dialog.isShowing)
            dialog.dismiss()
    }.doOnSubscribe {
        dialog.show()
    }.doOnComplete {
        if (dialog.isShowing)
            dialog.dismiss()
    }.doOnDispose {
        if (dialog.isShowing)
            dialog.dismiss()
    }
}
