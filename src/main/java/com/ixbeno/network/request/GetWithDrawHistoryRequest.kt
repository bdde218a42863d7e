/*
 * Requests withdraw history through GetWithdrawHistory; all other behavior is inherited from
 * BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetWithdrawHistory
import com.ixbeno.content.response.Transaction
import com.ixbeno.network.base.BaseListRequest

class GetWithDrawHistoryRequest : BaseListRequest<Transaction>(GetWithdrawHistory())
