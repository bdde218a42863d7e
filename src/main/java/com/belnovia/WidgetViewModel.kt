package com.belnovia

import io.reactivex.disposables.Disposable

/**
 * View model of a widget inside a screen. Its owner keeps the subscription that keeps it running in
 * disposable, and dispose ends it.
 */
abstract class WidgetViewModel<M : IModel> : AFViewModel<M>() {

    var disposable: Disposable? = null

    fun dispose() {
        disposable?.dispose()
    }
}
