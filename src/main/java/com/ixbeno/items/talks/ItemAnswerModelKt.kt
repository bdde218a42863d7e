/*
 * Maps a server answer into row data with a one-line gender, age and city summary, and hides the
 * name of anonymous posters.
 */
@file:JvmName("ItemAnswerModelKt")

package com.ixbeno.items.talks

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.SugarTalksAnswer
import com.ixbeno.utils.Translator

fun SugarTalksAnswer.toModel(): ItemAnswerModel {

    val city = this.city().run {
        // An empty city, or either fixed placeholder value, becomes the localized no_disclosure
        // text.
        if (isEmpty() || this == "保密" || this == "No Disclosure") getString(R.string.no_disclosure)
        else this
    }

    // Only the first character of the gender text is kept, so gender text starting with M, age 25
    // and city Paris give M / 25 / Paris.
    val s = "${Translator.genderInt(sex).take(1)} / ${this.age()} / $city".run {
        removeSuffix(" / ")
    }

    return ItemAnswerModel(
        answer_id,
        content_text,
        user_id,
        avatar,
        if (this.is_anonymous == "1") getString(R.string.anonymous) else realname,
        s,
        like_count,
        is_liked == "1",
        is_anonymous == "1",
        is_anonymous_for_type == "1")
}
