/*
 * Describes the sent_sugars_list list request, whose whole reply is typed as ReceivedSugarsModel
 * and whose entries are SugarModel items; lastMark reads each item's sent_sugar_id as its sort
 * mark.
 */
package com.ixbeno.content.request

import com.ixbeno.content.IListRequestModel
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.ReceivedSugarsModel
import com.ixbeno.content.response.SugarModel

/**
 * last_info_sort_mark is a var, so it can be reassigned after construction; limit is carried as
 * the text "20" by default.
 */
data class SendSugarsList(override var last_info_sort_mark: String = "",val limit:String="20"):RequestModel<ReceivedSugarsModel>(),IListRequestModel<SugarModel>{
    override val api_name: String = "sent_sugars_list"

    override fun response(): Class<ReceivedSugarsModel> {
        return ReceivedSugarsModel::class.java
    }

    override fun responseItem(): Class<SugarModel> {
        return SugarModel::class.java
    }

    override fun lastMark(data: SugarModel): String {
        return data.sent_sugar_id
    }
}
