/*
 * Immutable BaseContent pair of a code string and a sudy_email string.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class EmailVerifyCodeInfo(
        val code: String,  //验证码
        val sudy_email: String) : BaseContent()
