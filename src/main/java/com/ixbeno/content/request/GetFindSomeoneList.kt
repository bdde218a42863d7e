/*
 * Builds the paged request for the "get_find_someone_list" API, filling its parameters from the
 * current user in UserService and the position in LocationHelper. The default values are read
 * once, when the object is constructed. The paging mark follows the sort order the find type
 * selects.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.PushUser
import com.ixbeno.utils.Cache
import com.ixbeno.utils.location.LocationHelper

data class GetFindSomeoneList(
    val find_type: String,
    // Find types 1, 3, 5 and 6 are ordered by "nearby", the rest by "time"
    val order_type: String = if ("1356".contains(find_type)) "nearby" else "time",
    val sex_filter: String = UserService.user?.sex_filter ?: "",
    val want_type: String = if (UserService.user?.type == "b") "d" else "b",
    val sex: String = UserService.user?.sex ?: "",
    val user_type: String = UserService.user?.type ?: "",
    val limit: String = "20",
    val longitude: String = LocationHelper.longitude,
    val latitude: String = LocationHelper.latitude
) : ListRequestModel<PushUser>() {
    companion object {
        const val daddyContact = "1"
        const val daddyAvatar = "2"
        const val daddyNearby = "3"
        const val daddyLike = "4"
        const val babyNearby = "5"
        const val babyLike = "6"
        const val babyAvatar = "7"
    }

    override val api_name: String = "get_find_someone_list"
    /**
     * Returns the field the list is sorted by, so the next page continues from the last item: the
     * nearby value for find types "1", "3", "5" and "6", and online_date for all others.
     */
    override fun lastMark(data: PushUser): String? = when (find_type) {
        "1", "3", "5", "6" -> data.nearby
        else -> data.online_date
    }
    /**
     * The find type is part of the cache key, so each find type keeps its own cached list.
     */
    override val cache: Cache = Cache(response().simpleName, "${api_name}_$find_type")
    override fun responseItem(): Class<PushUser> = PushUser::class.java
}
