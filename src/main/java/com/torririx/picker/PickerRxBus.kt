/*
 * Global in-memory bus that delivers each posted object to current subscribers, filtered by class.
 */
package com.torririx.picker

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object PickerRxBus {
    /**
     * Serialized so several threads can post; late subscribers miss earlier posts.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(o: Any) {
        bus.onNext(o)
    }

    fun <T : Any> toObservable(type: Class<T>): Observable<T> = bus.ofType(type)
}
