package com.torririx.base.util.ex

import com.belnovia.IModel
import io.reactivex.Observable

/**
 * Binds a value taken from the model to an action. An optional filter reshapes the value stream.
 */
class Bind<M : IModel, T>(val data: M.() -> T, val action: T.() -> Unit,
                              val filter: (Observable<T>.() -> Observable<T>)? = null) : IBind<M, T> {

    override fun data(model: M): T = data.invoke(model)

    override fun bind(value: T) {
        value.apply { action(this) }
    }

    override fun filter(observable: Observable<T>): Observable<T> {
        // The filter reshapes the whole stream (take(1) keeps the first value only). With no
        // filter it passes on unchanged.
        return filter?.invoke(observable) ?: observable
    }
}
