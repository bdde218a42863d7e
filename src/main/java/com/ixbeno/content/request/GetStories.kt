/*
 * Paged request for one user's story list, carrying viewer filters and a page size of 20.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Story

data class GetStories(
    val to_user_id: String,
    var gender_wanted: String = if (to_user_id == UserService.user?.user_id) "" else UserService.genderWanted,
    var type: String = UserService.user?.type ?: "",
    var limit: String = "20"
) : ListRequestModel<Story>() {
    override val api_name: String = "get_story_list"
    override fun lastMark(data: Story): String? = data.story_id
    /**
     * Appending to_user_id gives each user's list a distinct key.
     */
    override val key: String = super.key + to_user_id

    override fun responseItem(): Class<Story> = Story::class.java
}
