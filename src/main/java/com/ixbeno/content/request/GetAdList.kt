/*
 * Describes the "ad_list" list request: its items are AdModel and limit defaults to "20".
 */
package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.AdModel

data class GetAdList(val limit: String = "20") : ListRequestModel<AdModel>() {
    override val api_name: String
        get() = "ad_list"

    /**
     * Returns an empty mark for every item, whatever the data.
     */
    override fun lastMark(data: AdModel): String {
        return ""
    }

    override fun responseItem(): Class<AdModel> {
        return AdModel::class.java
    }
}
