/*
 * Wraps a GetStories model in a list request; the update methods copy the current user's type and
 * wanted gender from UserService into that model before it is sent.
 */
package com.ixbeno.network.request

import com.ixbeno.UserService
import com.ixbeno.content.request.GetStories
import com.ixbeno.content.response.Story
import com.ixbeno.network.base.BaseListRequest

open class StoryListRequest(toUserId: String = "", limit: String = "20") : BaseListRequest<Story>(
        GetStories(to_user_id = toUserId, limit = limit)) {

    override val checkUser = true

    fun updateGender() {
        (model as GetStories).gender_wanted = UserService.genderWanted
    }

    fun updateType() {
        if (model is GetStories) {
            (model as GetStories).type = UserService.user?.type ?: ""
            (model as GetStories).gender_wanted = if ((model as GetStories).to_user_id == UserService.user?.user_id) "" else UserService.genderWanted
        }
    }
}
