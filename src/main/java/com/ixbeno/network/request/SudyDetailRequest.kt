/*
 * Loads one user's detail and keeps local copies in step after like, follow and super-like
 * actions. Each update method edits the cached UserDetail, writes it back and pushes it to
 * UserDetailManager, and like and follow also post an event. With no cached copy, a method starts
 * a network request instead and returns null. request() passes every fetched result to
 * UserDetailManager, so that background fetch refreshes it too.
 */
package com.ixbeno.network.request

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.torririx.base.util.ex.post
import com.ixbeno.UserService
import com.ixbeno.content.request.GetSudyDetail
import com.ixbeno.content.response.UserDetail
import com.ixbeno.network.base.BaseRequest
import com.ixbeno.utils.Cache
import com.ixbeno.utils.ToggleFollow
import com.ixbeno.utils.ToggleLike
import com.ixbeno.utils.UserDetailManager
import com.ixbeno.utils.enums.RequestErrorCatch

import io.reactivex.Observable

class SudyDetailRequest(private val userId: String) : BaseRequest<UserDetail>(
        GetSudyDetail(userId)) {

    override val error: Int = RequestErrorCatch.noCatch

    /**
     * The cache key combines the API name with both user ids, so each pair of viewer and target
     * user has its own entry.
     */
    override val cache = Cache("UserDetail", "${model.api_name}_${(model as GetSudyDetail).user_id}_${(model as GetSudyDetail).to_user_id}")

    fun updateLike(isLike: Boolean): UserDetail? {
        return readFromCache()?.apply {
            is_liked = if (isLike) "1" else "0"
            cache?.write(this)
            UserDetailManager.update(userId, this)
            post(ToggleLike(userId, isLike))
        } ?: run {
            // Nothing cached yet: fetch in the background and return null
            request().catchError(false).subscribe().addTo(UserService.disposables)
            null
        }
    }

    fun updateFollow(isFollow: Boolean): UserDetail? {
        return readFromCache()?.apply {
            is_follow = if (isFollow) "1" else "0"
            cache?.write(this)
            UserDetailManager.update(userId, this)
            post(ToggleFollow(userId, isFollow))
        } ?: run {
            request().catchError(false).subscribe().addTo(UserService.disposables)
            null
        }
    }

    fun updateSuperLike(): UserDetail? {
        return readFromCache()?.apply {
            // A super like is only ever set to "1" here and never cleared.
            is_super_liked = "1"
            cache?.write(this)
            UserDetailManager.update(userId, this)
        } ?: run {
            request().catchError(false).subscribe().addTo(UserService.disposables)
            null
        }
    }

    override fun request(): Observable<UserDetail> {
        return super.request().doOnNext {
            UserDetailManager.update(userId, it)
        }
    }
}
