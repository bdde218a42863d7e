package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.SuperLikePrice

/**
 * Requests the super-like price list as SuperLikePrice items; lastMark is typed Nothing?, so no
 * item yields a mark.
 */
class GetSuperLikePrice : ListRequestModel<SuperLikePrice>() {
    override val api_name: String = "super_like_price_list"

    override fun lastMark(data: SuperLikePrice): Nothing? = null

    override fun responseItem(): Class<SuperLikePrice> = SuperLikePrice::class.java
}
