/*
 * Response whose data is a string-keyed map, with code defaulting to "200".
 */
package com.ixbeno.content

data class Response(
        val code: String = "200",
        val message: String = "",
        val data: Map<String, Any>) : BaseContent()
