/*
 * Contract for requests that emit a list; by default the cache read returns an empty list and
 * clearing does nothing.
 */
package com.ixbeno.network.base

import io.reactivex.Observable

interface IListRequest<T> {
    fun requestList(refresh: Boolean? = null): Observable<List<T>>
    fun readListFromCache(): List<T> = emptyList()
    fun clearCache() {}
}
