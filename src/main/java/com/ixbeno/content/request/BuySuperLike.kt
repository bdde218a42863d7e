/*
 * Request to buy a super like at the price named by price_id, answered with a
 * BuySuperLikeResponse.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.BuySuperLikeResponse

data class BuySuperLike(
    val price_id: String
) : RequestModel<BuySuperLikeResponse>() {
    override val api_name = "buy_super_like"
    override fun response(): Class<BuySuperLikeResponse> {
        return BuySuperLikeResponse::class.java
    }

}
