/*
 * Extension shortcuts that forward posts and class-keyed subscriptions to RxBus.
 */
package com.torririx.base.util.ex

import com.torririx.base.util.RxBus
import io.reactivex.Observable

// RxBus

fun Any.post() = RxBus.post(this)

fun Any.postStick() = RxBus.postStick(this)

/**
 * map { it } widens the element type from R to its supertype T.
 */
fun <T, R : T> Class<R>.toObservable(): Observable<T> = RxBus.toObservable(this).map<T> { it }

fun <T, R : T> Class<R>.toStickObservable(): Observable<T> = RxBus.toStickObservable(this).map<T> { it }
