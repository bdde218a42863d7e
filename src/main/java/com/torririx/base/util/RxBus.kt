/*
 * Process-wide event bus: post reaches only current subscribers, while postStick also replays the
 * latest sticky event to new ones.
 */
package com.torririx.base.util

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxBus {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    private val stickBus: Subject<Any> = BehaviorSubject.create<Any>().toSerialized()

    fun post(o: Any) {
        bus.onNext(o)
    }

    fun postStick(o: Any) {
        stickBus.onNext(o)
    }

    fun <T> toObservable(type: Class<T>): Observable<T> = bus.ofType(type)

    /**
     * Only the single latest sticky event of any type is replayed; if it is not a T, a new
     * subscriber gets none until the next matching post.
     */
    fun <T> toStickObservable(type: Class<T>): Observable<T> = stickBus.ofType(type)
}
