/*
 * Sends one opaque data string under the "android_promotion_code" name.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.PromotionResult

data class ConsumePromotion(
    val data: String
): RequestModel<PromotionResult>() {
    override val api_name: String = "android_promotion_code"

    /**
     * Returns the PromotionResult class, matching the type argument given to RequestModel.
     */
    override fun response(): Class<PromotionResult>{
        return PromotionResult::class.java
    }

}
