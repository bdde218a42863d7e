package com.ixbeno.utils

/**
 * Value object carrying a vertical offset dy for the online list.
 */
data class OnlineYChanged(val dy: Int)
