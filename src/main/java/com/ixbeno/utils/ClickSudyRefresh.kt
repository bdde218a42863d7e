/*
 * Data class wrapping one Boolean flag, pulse; two instances are equal when their flags match.
 */
package com.ixbeno.utils

data class ClickSudyRefresh(val pulse: Boolean)
