/*
 * Merges a user's profile, stories and paged moments into one ProfileData list. While the moments
 * cursor is null, the profile and story requests run ahead of the first moments page; later pages
 * fetch only moments. Cached data is assembled in the same order, and completion posts one of two
 * finish events depending on whether cached data was present.
 */
package com.ixbeno.network.request

import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.postStick
import com.ixbeno.content.other.ProfileData
import com.ixbeno.network.base.IPageListRequest
import com.ixbeno.network.request.moments.UserMomentsListRequest
import com.ixbeno.ui.companion.CachedRequestFinish
import com.ixbeno.ui.companion.RequestFinish
import com.ixbeno.utils.Event
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class UserProfileMomentsRequest(userId: String) : IPageListRequest<ProfileData, String> {

    private val profileRequest = UserProfileRequest(userId)
    private val storyRequest = StoryListRequest(userId, "10")
    private val momentsRequest = UserMomentsListRequest(userId)

    /**
     * Setting last forwards it to the moments request; null also resets the story cursor, so the
     * next call starts from the first page.
     */
    override var last: String? = null
        set(value) {
            momentsRequest.last = value
            if (value == null) storyRequest.last = null
            field = value
        }

    override fun readListFromCache(): List<ProfileData> {
        val profile = profileRequest.readListFromCache().map { ProfileData(profile = it) }
        val story = ProfileData(story = storyRequest.readListFromCache())
        val moments = momentsRequest.readListFromCache().map { ProfileData(moments = it) }
        // Without a cached profile the cache counts as empty, even if stories or moments are
        // cached; otherwise the order is profiles, one story entry, then moments.
        return if (profile.isNotEmpty()) profile + listOf(story) + moments else emptyList()
    }


    override fun requestList(refresh: Boolean?): Observable<List<ProfileData>> {
        // Checked before any request runs, so the finish event reflects what was cached at call
        // time.
        val loadFromCache = readListFromCache().isNotEmpty()
        val reqProfileStory = when (momentsRequest.last) {
            null -> {
                Observable.merge(
                        profileRequest.requestList().map { it.map { ProfileData(profile = it) } },
                        storyRequest.requestList().map {
                            listOf(ProfileData(story = it))
                        }).reduce { t1, t2 -> t1 + t2 }
                        .toObservable()
                        .map {
                            // sortedBy on a Boolean puts profile entries (false) before the story
                            // entry, whatever order merge delivered them in.
                            it.sortedBy {
                                it.profile == null
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            // Continue paging the moments after the last cached moment
                            momentsRequest.last = readListFromCache().mapNotNull { generateLast(it) }.lastOrNull()
                        }
            }
            else -> Observable.empty<List<ProfileData>>()
        }
        // Deleted moments are kept but flagged hidden.
        val reqMoments = momentsRequest.requestList().map { it.map { ProfileData(moments = it, isHidden = it.is_deleted) } }
        val concat = Observable.concat(reqProfileStory, reqMoments)
                .reduce { t1, t2 -> t1 + t2 }
                .toObservable().doOnComplete {
                    if (loadFromCache) post(CachedRequestFinish) else postStick(Event(RequestFinish))
                }
        return concat
    }

    override fun generateLast(data: ProfileData): String? {
        return data.moments?.moment_id
    }

    override fun clearCache() {
        profileRequest.clearCache()
    }
}
