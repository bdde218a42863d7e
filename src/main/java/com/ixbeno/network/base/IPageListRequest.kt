/*
 * List request that also keeps a paging marker, last, which clearLast resets to null.
 */
package com.ixbeno.network.base

interface IPageListRequest<T, R> : IListRequest<T> {
    var last: R?
    fun generateLast(data: T): R?
    fun hasLoading(): Boolean = true
    fun clearLast() {
        last = null
    }
}
