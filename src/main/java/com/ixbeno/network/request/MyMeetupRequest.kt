/*
 * Pages meetups from a GetMyMeetups model and reports each list's size to the count callback.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.GetMyMeetups
import com.ixbeno.content.response.Meetup
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

class MyMeetupRequest(private val count: (Int) -> Unit) : BaseListRequest<Meetup>(GetMyMeetups()) {

    override fun requestList(refresh: Boolean?): Observable<List<Meetup>> {
        return super.requestList(refresh).doOnNext { count(it.size) }
    }

    override fun readListFromCache(): List<Meetup> {
        val list = super.readListFromCache()
        // An empty cache reports nothing, so it leaves the last reported count alone; a network
        // result reports its size even when zero.
        if (list.isNotEmpty()) {
            count(list.size)
        }
        return list
    }
}
