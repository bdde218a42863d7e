/*
 * Sends a block request for one user. After a successful response it posts BlockUser, blocks the
 * user in IM and clears cached lists that could still show them. These side effects run in
 * doOnNext, so a failed request skips all of them. loading(100) is applied to the whole chain.
 */
package com.ixbeno.network.request.user

import com.torririx.base.util.ex.post
import com.ixbeno.content.request.Block
import com.ixbeno.content.response.Success
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.network.request.find.NearbyUsersRequest
import com.ixbeno.network.request.find.PremiumUserRequest
import com.ixbeno.network.request.find.RecommendedRequest
import com.ixbeno.network.request.find.VerifyUserRequest
import com.ixbeno.network.request.moments.MomentsListRequest
import com.ixbeno.utils.BlockUser
import com.ixbeno.utils.enums.RequestErrorCatch
import com.ixbeno.utils.ex.loading
import com.ixbeno.utils.rong.IMUtil
import io.reactivex.Observable

class BlockUserRequest(private val userId: String): BaseRequest<Success>(
    Block(userId)
) {
    override val error: Int = RequestErrorCatch.catchShowError

    override fun request(): Observable<Success> {
        return super.request().doOnNext {
            BlockUser(userId).post()
            IMUtil.block(userId)

            // Only the variants created here are cleared: both flags of the verify and premium
            // lists and moment types "1" to "3". Any other variant keeps its cached entries.
            VerifyUserRequest(true).clearCache()
            VerifyUserRequest(false).clearCache()
            NearbyUsersRequest().clearCache()
            PremiumUserRequest(true).clearCache()
            PremiumUserRequest(false).clearCache()
            RecommendedRequest().clearCache()
            MomentsListRequest("1").clearCache()
            MomentsListRequest("2").clearCache()
            MomentsListRequest("3").clearCache()
        }.loading(100)
    }
}
