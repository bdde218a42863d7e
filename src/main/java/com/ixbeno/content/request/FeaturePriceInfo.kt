/*
 * List request sent as "feature_price_info", whose items are read as FeaturePrice.
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.FeaturePrice

class FeaturePriceInfo: ListRequestModel<FeaturePrice>() {
    override val api_name: String="feature_price_info"
    override fun responseItem(): Class<FeaturePrice> {
        return FeaturePrice::class.java
    }

    /**
     * The mark is null for every item, whatever the item holds.
     */
    override fun lastMark(data: FeaturePrice): Nothing? {
        return null
    }
}
