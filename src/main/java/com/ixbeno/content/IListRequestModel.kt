/*
 * Contract for list requests that carry a sort mark and report their item class.
 */
package com.ixbeno.content

interface IListRequestModel<T> {
    var last_info_sort_mark: String

    fun lastMark(data: T): String?

    fun responseItem(): Class<T>
}
