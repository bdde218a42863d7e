/*
 * Requests the hot-city list, parsed into HotCountry items, with the user's type taken when the
 * object is built.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.HotCountry

data class GetHotCityInfo(
    val user_type: String = UserService.user?.type ?: ""
) : ListRequestModel<HotCountry>() {
    override val api_name: String = "get_hot_city_info"

    /**
     * The key is only the API name, so user_type does not change it.
     */
    override val key: String = api_name

    /**
     * Returns null for every item, so no item supplies a paging mark.
     */
    override fun lastMark(data: HotCountry): String? = null
    override fun responseItem(): Class<HotCountry> = HotCountry::class.java
}
