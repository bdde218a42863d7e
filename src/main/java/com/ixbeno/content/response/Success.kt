/*
 * Carries one required success string as BaseContent; its field name differs from Succeed's.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Success(
    val success: String,
) : BaseContent()
