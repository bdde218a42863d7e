/*
 * Immutable value carrying a single integer vertical change, dy.
 */
package com.ixbeno.utils

data class PulseYChanged(val dy:Int)
