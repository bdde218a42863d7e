/*
 * Requests the order list through GetOrderList; all other behavior is inherited from
 * BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetOrderList
import com.ixbeno.content.response.Order
import com.ixbeno.network.base.BaseListRequest

class GetOrdersRequest : BaseListRequest<Order>(GetOrderList())
