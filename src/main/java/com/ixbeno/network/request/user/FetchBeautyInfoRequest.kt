/*
 * Fetches the beauty verification info. Its cache is keyed by the user id at construction, or by
 * "unknown" when there is no user.
 */
package com.ixbeno.network.request.user

import com.ixbeno.UserService
import com.ixbeno.content.request.GetBeautyVerifyInfo
import com.ixbeno.content.response.BeautyVerifyInfo
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache

class FetchBeautyInfoRequest: BaseRequest<BeautyVerifyInfo>(GetBeautyVerifyInfo()) {
    override val cache: Cache = Cache.beautyInfo(UserService.user?.user_id ?: "unknown")
}
