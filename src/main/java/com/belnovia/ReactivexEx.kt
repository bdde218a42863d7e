package com.belnovia

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

infix fun Disposable.addTo(disposables: CompositeDisposable): Disposable {
    disposables.add(this)
    return this
}

/**
 * Sends every item to target, usually a view model's action. Errors and completion do not reach
 * it, so the target stays open.
 */
fun <T> Observable<T>.bindTo(target: Observer<in T>): Disposable = subscribe { target.onNext(it) }
