/*
 * Carries the current email, current password and new email to change_email_send_code, answered
 * with Success.
 */
package com.ixbeno.content.request

import android.os.Parcelable

import com.ixbeno.content.RequestModel
import com.ixbeno.content.response.Success
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so api_name is set again from its constant
 * when an instance is read back.
 */
@Parcelize
data class ChangeEmailSendCode(
    val original_email: String,
    val original_password: String,
    val new_email: String
) : RequestModel<Success>(), Parcelable {
    override val api_name = "change_email_send_code"

    override fun response(): Class<Success> {
        return Success::class.java
    }
}
