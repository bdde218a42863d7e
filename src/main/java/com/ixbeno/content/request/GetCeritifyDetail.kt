/*
 * Describes the "certify_detail" request, answered with CertifyDetail.
 */
package com.ixbeno.content.request

import com.ixbeno.UserService
import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.CertifyDetail

/**
 * user_type takes the current user's type when the object is constructed, or "" if
 * UserService.user is null.
 */
data class GetCeritifyDetail(val user_type: String = UserService.user?.type ?: "") : RequestModel<CertifyDetail>() {
    override fun response(): Class<CertifyDetail> {
        return CertifyDetail::class.java
    }

    override val api_name: String
        get() = "certify_detail"
}
