/*
 * Loads topics with no loading indicator, serving cached topics when present, else fetching them.
 */
package com.ixbeno.network.request

import com.belnovia.addTo
import com.ixbeno.UserService
import com.ixbeno.content.request.GetTopics
import com.ixbeno.content.response.Topic
import com.ixbeno.network.base.BaseListRequest

class TopicsRequest : BaseListRequest<Topic>(GetTopics()) {
    override fun hasLoading(): Boolean {
        return false
    }
}

fun TopicsRequest.getCachedTopic(success : (List<Topic>) -> Unit) {
    when {
        // Reads the cache twice; an empty cache falls through to a network request whose
        // subscription joins the user disposables.
        readListFromCache().isNotEmpty() -> success(readListFromCache())
        else -> requestList().subscribe(success).addTo(UserService.disposables)
    }
}
