/*
 * Contract pairing a model selector, a value consumer and a stream transform.
 */
package com.torririx.base.util.ex

import com.belnovia.IModel
import io.reactivex.Observable

interface IBind<M : IModel, T> {
    fun data(model: M): T
    fun bind(value: T)

    fun filter(observable: Observable<T>): Observable<T>
}
