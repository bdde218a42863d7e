/*
 * Response shape whose data holds a payload of any type, with code defaulting to "200".
 */
package com.ixbeno.content

data class AnyResponse (
        val code: String = "200",
        val message: String = "",
        val data: Any) : BaseContent()
