/*
 * Paged request for PushUser lists of a single type, built on GetFindSomeoneList.
 */
package com.ixbeno.network.request.find

import com.ixbeno.content.request.GetFindSomeoneList
import com.ixbeno.content.response.PushUser
import com.ixbeno.network.base.BaseListRequest

class UserSinglePushRequest(type: String) : BaseListRequest<PushUser>(
    GetFindSomeoneList(type)
)
