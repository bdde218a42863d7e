/*
 * Carries one price option's id, discount and two counts as read-only strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class SuperLikePrice(
    val price_id: String,
    val price_discount: String,
    val super_like_count: String,
    val coin_count: String,
) : BaseContent()
