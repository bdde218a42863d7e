/*
 * Requests feature prices through FeaturePriceInfo; all other behavior is inherited from
 * BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.FeaturePriceInfo
import com.ixbeno.content.response.FeaturePrice
import com.ixbeno.network.base.BaseListRequest

class FeatureListRequest : BaseListRequest<FeaturePrice>(FeaturePriceInfo())
