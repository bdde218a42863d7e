/*
 * Requests companion prices through GetCompanionPrices; all other behavior is inherited from
 * BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetCompanionPrices
import com.ixbeno.content.response.CompanionPrice
import com.ixbeno.network.base.BaseListRequest

class CompanionPriceRequest : BaseListRequest<CompanionPrice>(GetCompanionPrices())
