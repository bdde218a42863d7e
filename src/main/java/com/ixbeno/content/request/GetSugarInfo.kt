package com.ixbeno.content.request

import com.ixbeno.content.ListRequestModel
import com.ixbeno.content.response.Sugar

/**
 * Requests sugar info as a list of Sugar items; lastMark returns null for every item.
 */
class GetSugarInfo : ListRequestModel<Sugar>() {
    override val api_name: String = "get_sugar_info"

    override fun lastMark(data: Sugar): String? = null

    override fun responseItem(): Class<Sugar> = Sugar::class.java
}
