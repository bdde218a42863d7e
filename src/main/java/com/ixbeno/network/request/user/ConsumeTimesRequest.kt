/*
 * Fetches the consume-times list through the base list request. It passes MessageCountManager the
 * user ids of entries whose isText() is true and ignores all other entries.
 */
package com.ixbeno.network.request.user

import com.ixbeno.content.request.ConsumeTimesRealtion
import com.ixbeno.content.response.ConsumeTimes
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.utils.MessageCountManager
import io.reactivex.Observable

class ConsumeTimesRequest: BaseListRequest<ConsumeTimes>(
    ConsumeTimesRealtion()
) {
    override fun requestList(refresh: Boolean?): Observable<List<ConsumeTimes>> {
        return super.requestList(refresh).doOnNext { consumeTimes ->
            MessageCountManager.addConsume(consumeTimes.filter { it.isText() }.map { it.user_id })
        }
    }
}
