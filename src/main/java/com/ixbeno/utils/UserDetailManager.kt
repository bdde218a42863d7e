package com.ixbeno.utils

import com.torririx.base.util.ex.post
import com.ixbeno.content.response.UserDetail
import java.util.concurrent.ConcurrentHashMap

/**
 * The latest known detail of each user (the signed-in one included), kept in memory for this
 * session. Every update posts UserDetailChanged, on which MessageManager re-checks permissions.
 */
object UserDetailManager {
    private val details = ConcurrentHashMap<String, UserDetail>()

    operator fun get(userId: String): UserDetail? = details[userId]

    fun update(userId: String, detail: UserDetail) {
        details[userId] = detail
        UserDetailChanged(userId).post()
    }

    fun clear() = details.clear()
}
