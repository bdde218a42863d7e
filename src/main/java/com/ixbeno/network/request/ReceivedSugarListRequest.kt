/*
 * Pages received sugars: an inner BaseRequest parses each response body as ReceivedSugarsModel,
 * and the list request keeps only its list_infos.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.ReceivedSugarsList
import com.ixbeno.content.response.ReceivedSugarsModel
import com.ixbeno.content.response.SugarModel
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.BaseRequest

class ReceivedSugarListRequest(data: ReceivedSugarsList = ReceivedSugarsList()) : BaseListRequest<SugarModel>(data) {

    private val request = BaseRequest<ReceivedSugarsModel>(data)

    override fun deserialize(content: String): List<SugarModel> = request.deserialize(content).list_infos
}
