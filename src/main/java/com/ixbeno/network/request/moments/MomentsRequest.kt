/*
 * Fetches one moment by id through GetMoments, letting errors pass uncaught and using the cache
 * the model carries.
 */
package com.ixbeno.network.request.moments

import com.ixbeno.content.request.GetMoments
import com.ixbeno.content.response.Moments
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache
import com.ixbeno.utils.enums.RequestErrorCatch

class MomentsRequest(id: String) : BaseRequest<Moments>(GetMoments(id)) {
    override val error = RequestErrorCatch.noCatch

    override val cache: Cache? = model.cache
}
