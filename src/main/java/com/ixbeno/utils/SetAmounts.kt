/*
 * An IMutation carrying one amounts string, which defaults to empty.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetAmounts(val amounts: String = "") : IMutation
