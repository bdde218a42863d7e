/*
 * Keeps a blank Story in slot zero, both in the cached list and at the head of each refreshed
 * first page.
 */
package com.ixbeno.network.request.moments

import com.ixbeno.content.request.GetStories
import com.ixbeno.content.response.Story
import com.ixbeno.network.request.StoryListRequest
import io.reactivex.Observable

class MomentsStoryListRequest : StoryListRequest("") {
    override fun readListFromCache(): List<Story> {
        return listOf<Story>(Story()).plus(super.readListFromCache())
    }

    override fun requestList(refresh: Boolean?): Observable<List<Story>> {
        // A refresh asks for 19 because the blank Story is added in front below, so the first page
        // has 20 items, the same as later pages.
        if (refresh == true) {
            (model as GetStories).limit = "19"
        } else {
            (model as GetStories).limit = "20"
        }
        return super.requestList(refresh)
            .map {
                if (refresh == true) {
                    listOf<Story>(Story()).plus(it)
                } else {
                    it
                }
            }
    }
}
