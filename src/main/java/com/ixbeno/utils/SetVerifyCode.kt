/*
 * Wraps an EmailVerifyCodeInfo value as an IMutation with data class equality.
 */
package com.ixbeno.utils

import com.belnovia.IMutation
import com.ixbeno.content.response.EmailVerifyCodeInfo

data class SetVerifyCode(val info: EmailVerifyCodeInfo) : IMutation
