/*
 * Pages sent sugars by parsing each body as ReceivedSugarsModel, the same wrapper used for
 * received ones, and returning its list_infos.
 */
package com.ixbeno.network.request

import com.ixbeno.content.request.SendSugarsList
import com.ixbeno.content.response.ReceivedSugarsModel
import com.ixbeno.content.response.SugarModel
import com.ixbeno.network.base.BaseListRequest
import com.ixbeno.network.base.BaseRequest

class SendSugarListRequest(data: SendSugarsList = SendSugarsList()) : BaseListRequest<SugarModel>(data) {

    private val request = BaseRequest<ReceivedSugarsModel>(data)

    override fun deserialize(content: String): List<SugarModel> = request.deserialize(content).list_infos
}
