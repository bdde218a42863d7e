/*
 * Value object pairing a numeric response code with its request identifier.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Meta(
    val code: Int,
    val requestId: String,
) : BaseContent()
