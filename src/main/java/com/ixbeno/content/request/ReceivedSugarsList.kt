/*
 * Paged request sent under received_sugars_list: the whole reply is parsed as ReceivedSugarsModel,
 * while each list item is parsed as SugarModel.
 */
package com.ixbeno.content.request

import com.ixbeno.content.IListRequestModel
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.ReceivedSugarsModel
import com.ixbeno.content.response.SugarModel

data class ReceivedSugarsList(
    override var last_info_sort_mark: String = "",
    val limit: String = "20"
) :
    RequestModel<ReceivedSugarsModel>(),
    IListRequestModel<SugarModel> {
    override fun response(): Class<ReceivedSugarsModel> = ReceivedSugarsModel::class.java


    override fun responseItem(): Class<SugarModel> {
        return SugarModel::class.java
    }

    /**
     * Each item's sent_sugar_id serves as its paging mark.
     */
    override fun lastMark(data: SugarModel): String = data.sent_sugar_id

    override val api_name: String = "received_sugars_list"

}
