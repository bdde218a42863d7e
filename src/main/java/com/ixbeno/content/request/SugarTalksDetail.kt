/*
 * Requests one SugarTalks entry by sugartalks_id under sudytalks_detail, expecting a single
 * SugarTalksItem in reply.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.SugarTalksItem

data class SugarTalksDetail(val sugartalks_id: String) : RequestModel<SugarTalksItem>() {
    override val api_name: String = "sudytalks_detail"
    override fun response(): Class<SugarTalksItem> = SugarTalksItem::class.java
}
