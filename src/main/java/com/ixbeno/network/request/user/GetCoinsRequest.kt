/*
 * Requests the user's coin count through the shared base request, reusing the cache defined by its
 * request model.
 */
package com.ixbeno.network.request.user

import com.ixbeno.content.request.GetCoinNumber
import com.ixbeno.content.response.CoinNumber
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache

class GetCoinsRequest : BaseRequest<CoinNumber>(GetCoinNumber()) {
    /**
     * Takes the model's own cache entry, so cached coin data shares the key the model already
     * defines.
     */
    override val cache: Cache = model.cache
}
