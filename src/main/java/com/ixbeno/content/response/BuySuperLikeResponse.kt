/*
 * Holds super like and coin counts as Strings in a BaseContent.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class BuySuperLikeResponse(
    val super_like_count:String,
    val coins_count:String) : BaseContent()
