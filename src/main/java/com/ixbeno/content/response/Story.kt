/*
 * Holds one story's media links, text, dimensions and author fields as a data class, where
 * is_deleted is the only field that can change after construction.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Every field has a default, so a Story can be built with no arguments; the width and height
 * default to the strings 720 and 1280, not numbers.
 */
data class Story(
    val story_id: String = "",
    val sex: String = "",
    override val user_id: String = "",
    override val type: String = "",
    override val realname: String = "",
    override val avatar: String = "",
    val cover_url: String = "",
    val story_url: String = "",
    val story_words: String = "",
    val story_duration: String = "",
    val story_width: String = "720",
    val story_height: String = "1280",
    val is_like: String = "",
    val create_date: String = "",
    override var is_deleted: Boolean = false,
) : BaseContent(), SimpleUser, DeletedContent
