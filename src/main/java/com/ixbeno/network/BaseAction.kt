/*
 * Contract for an action whose execution yields an RxJava Observable.
 */
package com.ixbeno.network

import io.reactivex.Observable

interface BaseAction<T> {
    fun execute(): Observable<T>
}
