/*
 * Request for verify_detail, answered with a VerifyDetail.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.VerifyDetail

/**
 * user_type is captured at construction, falling back to empty when there is no user or no type.
 */
data class GetVerifyDetail(val user_type: String = UserService.user?.type ?: "") : RequestModel<VerifyDetail>() {
    override fun response() = VerifyDetail::class.java

    override val api_name = "verify_detail"
}
