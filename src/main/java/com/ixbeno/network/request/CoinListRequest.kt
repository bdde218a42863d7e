/*
 * Requests the coin price list through GetCoinList; all other behavior is inherited from
 * BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetCoinList
import com.ixbeno.content.response.CoinPrice
import com.ixbeno.network.base.BaseListRequest

class CoinListRequest : BaseListRequest<CoinPrice>(GetCoinList())
