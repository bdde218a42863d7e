/*
 * Carries a single vertical offset value, dy, in an immutable data class.
 */
package com.ixbeno.utils

data class PremiumYChanged(val dy: Int)
