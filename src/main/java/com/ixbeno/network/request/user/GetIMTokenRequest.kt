/*
 * Requests the IM token with errors caught and not shown, and caches the result under a key that
 * can be scoped to an id.
 */
package com.ixbeno.network.request.user

import com.ixbeno.content.request.GetIMToken
import com.ixbeno.content.response.IMToken
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache
import com.ixbeno.utils.enums.RequestErrorCatch

class GetIMTokenRequest(id: String? = null) : BaseRequest<IMToken>(GetIMToken()) {
    override val error: Int = RequestErrorCatch.catchNotShowError
    /**
     * With id "42" the key is "<api_name>_42". With a null id it falls back to model.key, so
     * tokens for different ids are cached apart.
     */
    override val cache = Cache(model.response().simpleName, id?.let { "${model.api_name}_$it" } ?: model.key)
}
