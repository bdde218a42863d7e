/*
 * Reports video chat minutes used per key and records the remaining minutes the server returns.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.UseVideoChat
import com.ixbeno.content.request.UseVideoConsumeChat
import com.ixbeno.content.response.VideoChatMin
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.MessageCountManager
import io.reactivex.Observable

class UseVideoChatRequest(private val count: Map<String, Int>) : BaseRequest<VideoChatMin>(UseVideoChat(count.toList().map { UseVideoConsumeChat(it.first, it.second.toString()) })) {
    override fun request(): Observable<VideoChatMin> {
        if (count.isNotEmpty())
            // A request goes out only if some entry is above zero, so {a=0} or an empty map yields
            // an empty Observable; unparsable remaining_minutes is stored as 0.
            if (count.values.any { it > 0 })
                return super.request().doOnNext {
                    MessageCountManager.setVideoMins(it.remaining_minutes.toIntOrNull() ?: 0, true)
                }
        return Observable.empty()
    }
}
