/*
 * Holds one response item as a mutable data class; every count, flag and time stays a string, and
 * only the description may be null.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class SugarTalksItem(
    var sugartalks_id: String,
    var create_time: String,
    var sugartalks_title: String,
    var content_description: String?,
    var content_images: List<ImageModel>,
    var like_count: String,
    var answer_count: String,
    var is_liked: String,
    var lastanswer_time: String,
    var sort_time: String,
    var already_answer: String,
) : BaseContent()
