/*
 * Pages LikeMeUser entries by handing an ILikeList model, a fresh one by default, to
 * BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.ILikeList
import com.ixbeno.content.response.LikeMeUser
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.BaseRequest

class ILikeListRequest(data: ILikeList = ILikeList()) : BaseListRequest<LikeMeUser>(data) {

    private val request = BaseRequest<LikeMeUser>(data)

}
