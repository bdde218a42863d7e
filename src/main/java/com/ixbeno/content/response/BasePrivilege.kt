/*
 * Holds a forbidden flag and an unseal time for each of moments, messages, stories and boards, and
 * turns each pair into the seconds of restriction left. All four methods follow the same rule, so
 * a change to it must be made in each.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

open class BasePrivilege : BaseContent() {
    //动态
    val moments_is_forbidden = "0"//是否禁言
    val moments_unseal_time = ""//解禁日期
    //私信
    val message_is_forbidden = "0"//是否禁言
    val message_unseal_time = ""//解禁日期
    //故事
    val story_is_forbidden = ""//是否禁言
    val story_unseal_time = ""//解禁日期
    //直播
    val board_is_forbidden = ""//是否禁言
    val board_unseal_time = ""//解禁日期

    /**
     * Returns 0 when the unseal time is empty, the flag is "0", or the time, read as epoch
     * seconds, has passed. Otherwise it returns the seconds left; for example, unseal 1000 at now
     * 400 gives 600. A non-numeric time makes toLong throw NumberFormatException.
     */
    fun messageForbidden(): Int {
        if (message_unseal_time.isEmpty()) return 0
        if (message_is_forbidden == "0") return 0
        val time = message_unseal_time.toLong()
        if (System.currentTimeMillis() / 1000 > time) return 0
        return (time - System.currentTimeMillis() / 1000).toInt()
    }

    fun momentsForbidden(): Int {
        if (moments_unseal_time.isEmpty()) return 0
        if (moments_is_forbidden == "0") return 0
        val time = moments_unseal_time.toLong()
        if (System.currentTimeMillis() / 1000 > time) return 0
        return (time - System.currentTimeMillis() / 1000).toInt()
    }

    fun storyForbidden(): Int {
        if (story_unseal_time.isEmpty()) return 0
        if (story_is_forbidden == "0") return 0
        val time = story_unseal_time.toLong()
        if (System.currentTimeMillis() / 1000 > time) return 0
        return (time - System.currentTimeMillis() / 1000).toInt()
    }

    fun boardForbidden(): Int {
        if (board_unseal_time.isEmpty()) return 0
        if (board_is_forbidden == "0") return 0
        val time = board_unseal_time.toLong()
        if (System.currentTimeMillis() / 1000 > time) return 0
        return (time - System.currentTimeMillis() / 1000).toInt()
    }
}
