/*
 * Holds one user entry with profile, voice, status and distance as a data class, overriding
 * birthday and birthday_timestamp to satisfy UserBirthday.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Companion(
    val user_id: String,
    val avatar: String,
    val realname: String,
    val age: String,
    override val birthday: String,
    override val birthday_timestamp: String,
    val voice: Voice,
    val status: String,
    val distance: String
) : BaseContent(), UserBirthday {
}
