/*
 * Carries an account balance as the string the response holds.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Balance(val balance: String) : BaseContent()
