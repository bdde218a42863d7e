package com.ixbeno.utils

/**
 * Value object carrying a vertical offset dy for the newbie list.
 */
data class NewbieYChanged(val dy: Int)
