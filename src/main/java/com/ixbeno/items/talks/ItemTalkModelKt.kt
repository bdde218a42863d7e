/*
 * Maps a server talk item into row data and keeps only the image URLs; haveAnswered is true only
 * when already_answer is "1".
 */
@file:JvmName("ItemTalkModelKt")

package com.ixbeno.items.talks

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.SugarTalksItem
import com.ixbeno.utils.ex.dayAgo

/**
 * An empty lastanswer_time leaves answerTime empty instead of showing a last answered label.
 */
fun SugarTalksItem.toModel(): ItemTalkModel {
    return ItemTalkModel(
        sugartalks_id,
        sugartalks_title,
        content_description,
        content_images.map { it.image_url },
        if (lastanswer_time != "") getString(R.string.last_answered) + " " + dayAgo(lastanswer_time) else "",
        answer_count,
        already_answer == "1")
}
