/*
 * Describes a request with no fields whose get_email_verify_code_info reply is read as an
 * EmailVerifyCodeInfo object.
 */
package com.ixbeno.content.request

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.EmailVerifyCodeInfo

class GetEmailVerifyCodeInfo : RequestModel<EmailVerifyCodeInfo>() {
    override val api_name: String = "get_email_verify_code_info"
    override fun response(): Class<EmailVerifyCodeInfo> = EmailVerifyCodeInfo::class.java
}
