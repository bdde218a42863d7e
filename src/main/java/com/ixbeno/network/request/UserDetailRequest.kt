/*
 * Fetches a user profile, caching it under a key built from the API name, user_id and to_user_id.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetUserDetail
import com.ixbeno.content.response.UserProfile
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache

class UserDetailRequest(userId: String) : BaseRequest<UserProfile>(GetUserDetail(userId)) {

    override val cache = Cache("UserProfile", "${model.api_name}_${(model as GetUserDetail).user_id}_${(model as GetUserDetail).to_user_id}")

    /**
     * Exposes the cache to Java callers as cacheOf.
     */
    @JvmName("cacheOf") fun getCache() = cache
}
