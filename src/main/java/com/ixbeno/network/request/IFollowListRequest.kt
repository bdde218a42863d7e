/*
 * Pages FollowMeUser entries by handing an IFollowList model, a fresh one by default, to
 * BaseListRequest.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.IFollowList
import com.ixbeno.content.response.FollowMeUser
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.BaseRequest

class IFollowListRequest(data: IFollowList = IFollowList()) : BaseListRequest<FollowMeUser>(data) {

    private val request = BaseRequest<FollowMeUser>(data)

}
