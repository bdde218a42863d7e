/*
 * Base for list requests: response() always returns responseItem(), and last_info_sort_mark starts
 * empty.
 */
package com.ixbeno.content

abstract class ListRequestModel<T : BaseContent> : RequestModel<T>(), IListRequestModel<T> {
    override var last_info_sort_mark: String = ""

    final override fun response(): Class<T> = responseItem()
}
