/*
 * Fetches state info with retries, caches it under the model's cache, and posts ConsumeTextMessage
 * for each result.
 */
package com.ixbeno.network.request.user

import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.post
import com.ixbeno.content.request.GetStateInfo
import com.ixbeno.content.response.StateInfo
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache
import com.ixbeno.utils.ConsumeTextMessage
import com.ixbeno.utils.enums.RequestErrorCatch
import io.reactivex.Observable

class StateInfoRequest : BaseRequest<StateInfo>(GetStateInfo()) {
    override val error: Int = RequestErrorCatch.noCatch
    override val cache: Cache = model.cache

    override fun request(): Observable<StateInfo> {
        // retry(3) resubscribes up to three more times, so the request runs at most four times
        // before catchError(false) sees the error.
        return super.request().retry(3).catchError(false).doOnNext {
            ConsumeTextMessage.post()
        }
    }
}
