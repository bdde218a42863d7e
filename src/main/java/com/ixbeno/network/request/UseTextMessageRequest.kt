/*
 * Reports text message usage per key to the server and records the remaining message count it
 * returns.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.UseTextConsumeMessage
import com.ixbeno.content.request.UseTextMessage
import com.ixbeno.content.response.TextMessageCount
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.MessageCountManager
import io.reactivex.Observable

class UseTextMessageRequest(private val count: Map<String, Int>) :
        BaseRequest<TextMessageCount>(UseTextMessage(count.toList().map { UseTextConsumeMessage(it.first, it.second.toString()) })) {
    override fun request(): Observable<TextMessageCount> {
        // An empty map sends nothing and completes at once; a remaining_count that is not a number
        // is stored as 0.
        return if (count.isEmpty()) Observable.empty() else super.request().doOnNext {
            MessageCountManager.setMessageCount(it.remaining_count.toIntOrNull() ?: 0, true)
        }
    }
}
