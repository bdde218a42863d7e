/*
 * Requests the user's income verification info, with no parameters, and parses the reply as
 * IncomeVerifyInfo.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.IncomeVerifyInfo

class GetIncomeVerifyInfo : RequestModel<IncomeVerifyInfo>() {
    override val api_name: String = "get_income_verify"
    override fun response(): Class<IncomeVerifyInfo> = IncomeVerifyInfo::class.java
}
