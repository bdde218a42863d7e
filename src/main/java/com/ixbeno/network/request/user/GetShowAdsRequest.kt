/*
 * Fetches the ad display settings for the signed-in user. Each result is stored in
 * UserService.showAds, and the cache is kept per user.
 */
package com.ixbeno.network.request.user

import com.ixbeno.UserService
import com.ixbeno.content.request.GetShowAds
import com.ixbeno.content.response.ShowAds
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache
import io.reactivex.Observable

class GetShowAdsRequest : BaseRequest<ShowAds>(GetShowAds()) {
    override val checkUser = true
    /**
     * The user id is read once, when the request is built, so a later change of user does not
     * change this instance's cache key.
     */
    override val cache = Cache.showAds(UserService.user?.user_id ?: "")

    override fun request(): Observable<ShowAds> {
        return super.request().doOnNext {
            UserService.showAds = it
        }
    }
}
