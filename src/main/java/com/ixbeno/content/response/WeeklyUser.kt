/*
 * Holds one weekly ranking period's bounds with its hottest and richest users.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class WeeklyUser(
        val start_time: String,
        val end_time: String,
        val hottest_user: RankingUser,
        val richest_user: RankingUser
) : BaseContent()
