/*
 * Generic response wrapping a list of items, with code defaulting to "200".
 */
package com.ixbeno.content

data class ListResponse<T>(val code: String = "200",
                           val message: String = "",
                           val data: List<T>) : BaseContent()
