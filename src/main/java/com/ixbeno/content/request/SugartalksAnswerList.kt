/*
 * Requests a page of answers to one SugarTalks entry, sending the user type and location read when
 * the request is built.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.SugarTalksAnswer
import com.ixbeno.utils.ex.laTitude
import com.ixbeno.utils.ex.lonGitude

data class SugartalksAnswerList(
    val sugartalks_id: String,
    val answer_type: String,
    val limit: String = "20",
    val type: String = UserService.user?.type ?: "",
    val longitude: String = lonGitude,
    val latitude: String = laTitude
) : ListRequestModel<SugarTalksAnswer>() {

    companion object {
        const val New = "1"
        const val Hot = "2"
    }

    override val api_name: String = "sudytalks_answer_list"
    /**
     * Set once at construction: a first-page request, with no sort mark yet, appends answer_type
     * and id so each list keeps its own key.
     */
    override val key: String = if (last_info_sort_mark.isEmpty()) {
        super.key + "`" + answer_type + sugartalks_id
    } else {
        super.key
    }

    /**
     * "1" (New) pages by sort_time; any other type, Hot included, pages by sort_count.
     */
    override fun lastMark(data: SugarTalksAnswer): String {
        return if (answer_type == "1") data.sort_time else data.sort_count
    }

    override fun responseItem(): Class<SugarTalksAnswer> = SugarTalksAnswer::class.java
}
