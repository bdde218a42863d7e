/*
 * Response carrying a count string beside a keyed data map, with code defaulting to "200" and
 * message to empty.
 */
package com.ixbeno.content

data class CountResponse(val code: String = "200",
                         val message: String = "",
                         val count: String,
                         val data: Map<String, Any>) : BaseContent()
