/*
 * Declares the list request for ad models, relying on the shared list base.
 */
package com.ixbeno.network.request.user

import com.ixbeno.content.request.GetAdList
import com.ixbeno.content.response.AdModel
import com.ixbeno.network.base.BaseListRequest

class GetAdListRequest : BaseListRequest<AdModel>(GetAdList())
