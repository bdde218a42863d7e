/*
 * An IMutation carrying one account string, which defaults to empty.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetAccount(val account: String = "") : IMutation
