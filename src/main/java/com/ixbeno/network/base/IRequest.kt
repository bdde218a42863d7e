/*
 * Contract for single-value requests; by default the cache read returns null.
 */
package com.ixbeno.network.base

import io.reactivex.Observable

interface IRequest<T> {
    fun request(): Observable<T>
    fun readFromCache(): T? = null
}
