/*
 * Requests the companion list through GetCompanionList; all other behavior is inherited from
 * BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetCompanionList
import com.ixbeno.content.response.Companion
import com.ixbeno.network.base.BaseListRequest

class GetCompanionListRequest : BaseListRequest<Companion>(GetCompanionList())
