/*
 * An IMutation carrying one bank string, which defaults to empty.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetBank(val bank: String = "") : IMutation
