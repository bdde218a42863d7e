/*
 * IMutation message carrying a single new email string, compared by value.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class ChangeEmail(val newEmail: String) : IMutation
