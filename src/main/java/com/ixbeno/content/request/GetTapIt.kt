package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.TapitUser

/**
 * Requests tapit_list with the user's type and wanted gender; type defaults to "0" when there is
 * no user.
 */
data class GetTapIt(
    var type: String = UserService.user?.type ?: "0",
    val gender_wanted: String = UserService.genderWanted
) : ListRequestModel<TapitUser>() {
    /**
     * Returns an empty string, not null, for every item.
     */
    override fun lastMark(data: TapitUser): String? = ""

    override val api_name: String = "tapit_list"

    override fun responseItem(): Class<TapitUser> = TapitUser::class.java
}
