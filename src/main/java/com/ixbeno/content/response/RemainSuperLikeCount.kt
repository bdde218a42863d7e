/*
 * Wraps a single Int field, super_like_count, as BaseContent response content.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class RemainSuperLikeCount constructor(
    val super_like_count: Int
) : BaseContent()
