/*
 * Keeps user profiles in a memory map in front of the request cache. get tries memory first, then
 * the UserDetailRequest cache, and copies a cache hit into memory. update writes to both layers,
 * and clear empties only memory.
 */
package com.ixbeno.utils

import com.belnovia.addTo
import com.torririx.base.util.ex.catchError
import com.ixbeno.UserService
import com.ixbeno.content.response.UserProfile
import com.ixbeno.network.request.SudyDetailRequest
import com.ixbeno.network.request.UserDetailRequest

object UserProfileManager {

    private val map = mutableMapOf<String, UserProfile>()

    /**
     * On a full miss this returns null at once and starts a SudyDetailRequest with errors caught;
     * its disposable is added to UserService.disposables.
     */
    operator fun get(id: String): UserProfile? = map[id] ?: UserDetailRequest(id).readFromCache()?.apply {
        map[id] = this
    } ?: SudyDetailRequest(id).request().catchError(false).subscribe().addTo(UserService.disposables).run { null }

    fun update(id: String, data: UserProfile) {
        map[id] = data
        UserDetailRequest(id).cache?.write(data)
    }

    fun clear() {
        map.clear()
    }

}
