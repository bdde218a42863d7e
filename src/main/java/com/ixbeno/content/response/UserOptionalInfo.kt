/*
 * Holds a user's optional profile details as non-null strings, plus a nullable list of self
 * questions, as a BaseContent subtype.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Generated equals, hashCode and copy use only these constructor properties, not any BaseContent
 * state.
 */
data class UserOptionalInfo (
    val ethnicity: String,
    val height: String,
    val body_type: String,
    val eye_color: String,
    val hair_color: String,
    val smoking: String,
    val drinking: String,
    val children_count: String,
    val relationship: String,
    val tags: String,
    val greeting_words: String,
    val live_status: String,
    val looking_for: String,
    val ideal_date: String,
    val self_questions: List<SelfQuestion>?

):BaseContent()
