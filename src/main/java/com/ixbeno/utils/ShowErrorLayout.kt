package com.ixbeno.utils

/**
 * Pairs a flag of any type with a show boolean; equality compares both fields, the flag through
 * its own equals.
 */
data class ShowErrorLayout(val flag: Any, val show: Boolean)
