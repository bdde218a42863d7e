/*
 * Requests coin-mall item history through GetCoinMallItemHistory; all other behavior is inherited
 * from BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetCoinMallItemHistory
import com.ixbeno.content.response.CoinMallItemHistory
import com.ixbeno.network.base.BaseListRequest

class GetCoinMallItemHistoryRequest : BaseListRequest<CoinMallItemHistory>(GetCoinMallItemHistory())
