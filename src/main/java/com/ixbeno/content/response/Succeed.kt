/*
 * Carries one required succeed string as BaseContent, kept as text, not boolean.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Succeed(
    val succeed: String,
) : BaseContent()
