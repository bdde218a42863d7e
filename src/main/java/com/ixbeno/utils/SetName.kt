/*
 * Carries one name string as an IMutation, defaulting to empty when omitted.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetName(val name: String = "") : IMutation
