/*
 * Pages recommended users, using sort_mark and last_sort_mark from the last user of each page as
 * the cursor for the next request. When no marks are set, a non-refresh request first seeds them
 * from the last cached user. Ids already seen are used to flag repeats as is_deleted. clearLast
 * wipes both the marks and the ids.
 */
package com.ixbeno.network.request.find

import com.ixbeno.content.request.RecommendedUsers
import com.ixbeno.content.response.RecommendUser
import com.ixbeno.network.base.BaseListRequest
import io.reactivex.Observable

class RecommendedRequest : BaseListRequest<RecommendUser>(RecommendedUsers()) {

    override val checkUser = true

    private val list = mutableSetOf<String>()

    override fun requestList(refresh: Boolean?): Observable<List<RecommendUser>> {
        (model as? RecommendedUsers)?.apply {
            if (sort_mark.isNullOrEmpty() && last_sort_mark.isNullOrEmpty()) {
                // Without a paging mark, continue from the last cached user
                if (refresh == false) {
                    // Seeding happens only when refresh == false; a null or true refresh starts
                    // without marks.
                    this@RecommendedRequest.cache?.readList<RecommendUser>(responseItem())?.run {
                        lastOrNull()?.let { user ->
                            sort_mark = user.sort_mark
                            last_sort_mark = user.last_sort_mark
                        }
                    }
                }
            }
        }
        return super.requestList(refresh)
                .map {
                    it.map { user ->
                        user.is_deleted = list.contains(user.user_id)
                        user
                    }
                }
                .doOnNext {
                    // Empty ids are excluded, so users without an id are never flagged as repeats.
                    list += it.map { user -> user.user_id }.filter { it != "" }
                    (model as? RecommendedUsers)?.apply {
                        // An empty page leaves the marks unchanged, so the next call sends the
                        // same cursor again.
                        it.lastOrNull()?.let { user ->
                            sort_mark = user.sort_mark
                            last_sort_mark = user.last_sort_mark
                        }
                    }
                }
    }

    /**
     * Resetting the marks to "" makes the isNullOrEmpty check pass again, so the next non-refresh
     * request re-seeds from the cache.
     */
    override fun clearLast() {
        super.clearLast()
        (model as? RecommendedUsers)?.apply {
            sort_mark = ""
            last_sort_mark = ""
        }
        list.clear()
    }

    fun changeFilter() {
        (model as? RecommendedUsers)?.initFilter()
    }
}
