/*
 * Request to buy one feature by its id, tied to endpoint buy_feature and a FeatureInfo response.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.FeatureInfo

data class BuyFeatureRequest(
    val feature_id: String
) : RequestModel<FeatureInfo>() {
    override val api_name = "buy_feature"

    override fun response(): Class<FeatureInfo> {
        return FeatureInfo::class.java
    }

}
