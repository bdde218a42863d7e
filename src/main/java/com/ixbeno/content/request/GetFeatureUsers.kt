/*
 * Describes the feature_user_list request for the caller's user type, ten items by default, with
 * items read as FeatureUser.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.FeatureUser

data class GetFeatureUsers(
    val type: String = UserService.user?.type ?: "",
    val limit: String = "10"
) : ListRequestModel<FeatureUser>() {
    override val api_name: String = "feature_user_list"
    /**
     * Returns null, so no paging value is taken from items.
     */
    override fun lastMark(data: FeatureUser): String? = null
    override fun responseItem(): Class<FeatureUser> = FeatureUser::class.java
}
