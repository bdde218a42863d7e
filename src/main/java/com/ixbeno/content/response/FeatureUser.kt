/*
 * Holds a user's id, avatar and real name as plain strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class FeatureUser(
    val user_id: String, val avatar: String,
    val realname: String
) : BaseContent()
