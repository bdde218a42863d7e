/*
 * Pages hot stories through a GetHotStories model whose gender and type filters are refreshed from
 * UserService on demand; the request needs a user check and shows no loading indicator.
 */
package com.ixbeno.network.request

import com.ixbeno.UserService
import com.ixbeno.content.request.GetHotStories
import com.ixbeno.content.response.Story
import com.ixbeno.network.base.BaseListRequest

class HotStoryListRequest(toUserId: String = "", limit: String = "20") : BaseListRequest<Story>(GetHotStories(toUserId, limit = limit)) {

    override val checkUser: Boolean = true

    override fun hasLoading(): Boolean {
        return false
    }

    fun updateGender() {
        (model as GetHotStories).gender_wanted = UserService.genderWanted
    }

    fun updateType() {
        if (model is GetHotStories) {
            // When the story list targets the signed-in user's own id, the gender filter is
            // cleared; otherwise it takes UserService.genderWanted, and type becomes empty when no
            // user is signed in.
            val id = UserService.user?.user_id
            (model as GetHotStories).gender_wanted = if ((model as GetHotStories).to_user_id == id) "" else UserService.genderWanted
            (model as GetHotStories).type = UserService.user?.type ?: ""
        }
    }
}
