/*
 * Wraps one integer as a mutation, and equality and copy work on that value.
 */
package com.ixbeno.utils

import com.belnovia.IMutation

data class SetIntValue(val value: Int) : IMutation
