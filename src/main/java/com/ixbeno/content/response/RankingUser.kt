/*
 * Holds one ranking entry for a user; every field, including counts and flags, is typed as String.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class RankingUser(
    val avatar: String,
    val user_name: String,
    val user_id: String,
    val ranking: String,
    val received_sugars_count: String,
    val cost_coins_count: String,
    val is_verify: String,
    val is_vip: String,
    val verify_type: String,
    val is_anonymous: String
) : BaseContent()
