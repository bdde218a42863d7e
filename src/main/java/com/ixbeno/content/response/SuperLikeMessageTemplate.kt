/*
 * Wraps a single read-only text value as content that also implements IModel.
 */
package com.ixbeno.content.response

import com.belnovia.IModel
import com.ixbeno.content.BaseContent

data class SuperLikeMessageTemplate(
    val content: String
) : BaseContent(), IModel
