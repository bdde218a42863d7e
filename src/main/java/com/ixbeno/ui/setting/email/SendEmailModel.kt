/*
 * Mutable data holder pairing a code with an email, typed as IModel.
 */
package com.ixbeno.ui.setting.email

import com.belnovia.IModel

data class SendEmailModel(var code: String, var email: String) : IModel
